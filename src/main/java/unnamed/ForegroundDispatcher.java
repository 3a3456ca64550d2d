package unnamed;

import java.util.function.Consumer;

/** Hands messages that arrive in the foreground to the listener that the app set. */
public final class ForegroundDispatcher {
    public static ForegroundDispatcher instance;

    public volatile Consumer<RemoteMessageData> listener;

    public void dispatch(RemoteMessageData message) {
        Consumer<RemoteMessageData> current = this.listener;
        if (current != null) {
            current.accept(message);
        }
    }
}
