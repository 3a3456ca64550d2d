/*
 * An immutable proto field descriptor: a tag number and its NumberEncoding.
 */
package unnamed;

public final class ProtoFieldImpl implements ProtoField {
    public final int tag;
    public final NumberEncoding encoding;

    public ProtoFieldImpl(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
