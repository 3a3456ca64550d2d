/*
 * Value encoder singleton whose static block builds three field descriptors, numbered 1, 2 and 3,
 * each with default number encoding. encode writes nothing: a null value throws
 * NullPointerException, and any other value throws ClassCastException.
 */
package unnamed;

public final class ProtoEncoderA implements ValueEncoder {

    public static final ProtoEncoderA INSTANCE = new ProtoEncoderA();

    static {
        Helpers.build(Helpers.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        Helpers.build(Helpers.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        Helpers.build(Helpers.withProperty(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
