/*
 * Forwards each message to the listener, dropping it silently while no listener is set.
 */
package unnamed;

import java.util.function.Consumer;

public final class ForegroundDispatcher {
    public static ForegroundDispatcher instance;

    /** Set by the app. */
    public Consumer<RemoteMessageData> listener;

    public void dispatch(RemoteMessageData message) {
        if (this.listener != null) {
            this.listener.accept(message);
        }
    }
}
