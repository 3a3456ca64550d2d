package unnamed;

/** A backend that transport events are sent through. */
public interface TransportBackend {
}
