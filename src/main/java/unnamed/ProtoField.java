package unnamed;

/** The protobuf property of a field descriptor. */
public interface ProtoField {
}
