/*
 * Holds a context's backend name; equality stays identity-based.
 */
package unnamed;

public final class TransportContext {
    public String backendName;
}
