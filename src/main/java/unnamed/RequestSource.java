package unnamed;

/** Something that capture requests are built from. */
public interface RequestSource {
}
