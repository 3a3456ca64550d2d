/*
 * A mutable holder carrying a single camera error code.
 */
package unnamed;

public final class CameraError {
    public int code;
}
