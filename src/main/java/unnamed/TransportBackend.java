/*
 * A marker interface with no methods for a transport backend.
 */
package unnamed;

public interface TransportBackend {
}
