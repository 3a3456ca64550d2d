package unnamed;

/** How a protobuf number is encoded. */
public enum NumberEncoding {
    DEFAULT
}
