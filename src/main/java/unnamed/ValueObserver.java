/*
 * The observer type that NamedItem.getObserver returns.
 */
package unnamed;

/** Receives values; it may reject one with IllegalArgumentException. */
public interface ValueObserver {
    void onValue(ValuePayload payload);
}
