package unnamed;

/** Why a camera was closed. */
public enum CloseReason {
    REQUESTED,
    ERROR,
    DISCONNECTED
}
