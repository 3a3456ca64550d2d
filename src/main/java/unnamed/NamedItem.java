package unnamed;

/** An item found by its name, with the observer of its values. */
public interface NamedItem {
    String getName();

    ValueObserver getObserver();
}
