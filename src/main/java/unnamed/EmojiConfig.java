/*
 * Pairs an emoji configuration with the loader that fetches its font.
 */
package unnamed;

public final class EmojiConfig {
    public final FontMetadataLoader loader;

    public EmojiConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
