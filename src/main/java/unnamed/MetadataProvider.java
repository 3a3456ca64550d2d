/*
 * A marker interface with no methods for a metadata provider.
 */
package unnamed;

public interface MetadataProvider {
}
