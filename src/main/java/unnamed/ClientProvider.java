package unnamed;

/** A client of Google Play services. */
public interface ClientProvider {
}
