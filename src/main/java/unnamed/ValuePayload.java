/*
 * A mutable holder carrying one untyped value to a ValueObserver.
 */
package unnamed;

public final class ValuePayload {
    public Object value;
}
