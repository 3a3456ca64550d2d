/*
 * A marker interface with no methods, passed to EntryHandler.handle.
 */
package unnamed;

public interface EntryTarget {
}
