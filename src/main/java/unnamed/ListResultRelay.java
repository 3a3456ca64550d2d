/*
 * Holds the ListCallback to which a list result is relayed.
 */
package unnamed;

public final class ListResultRelay {
    public ListCallback callback;
}
