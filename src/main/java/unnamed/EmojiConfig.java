package unnamed;

/** The emoji configuration: the loader of the emoji font. */
public final class EmojiConfig {
    public final FontMetadataLoader loader;

    public EmojiConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
