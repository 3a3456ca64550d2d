/*
 * Why something closed: on request, through an error, or by disconnection.
 */
package unnamed;

public enum CloseReason {
    REQUESTED,
    ERROR,
    DISCONNECTED
}
