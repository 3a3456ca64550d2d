package unnamed;

/** Hands a list result, or the error in its place, to its callback. */
public final class ListResultRelay {
    public final ListCallback callback;

    public ListResultRelay(ListCallback callback) {
        this.callback = callback;
    }
}
