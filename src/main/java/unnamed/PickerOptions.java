/*
 * Picker options whose only setting is the selection limit.
 */
package unnamed;

public final class PickerOptions {
    /** Null asks for the platform's limit. */
    public Long maxCount;
}
