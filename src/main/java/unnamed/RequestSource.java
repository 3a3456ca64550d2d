/*
 * A marker interface with no methods for a request source.
 */
package unnamed;

public interface RequestSource {
}
