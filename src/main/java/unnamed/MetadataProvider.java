package unnamed;

/** Something that carries metadata of its own. */
public interface MetadataProvider {
}
