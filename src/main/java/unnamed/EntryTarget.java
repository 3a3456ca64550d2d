package unnamed;

/** What an entry is handled for. */
public interface EntryTarget {
}
