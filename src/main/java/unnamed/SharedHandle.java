package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A value tagged by kind: kind 10 holds a camera's dynamic ranges; the process-wide instance holds
 * the incoming messages by id.
 */
public final class SharedHandle {
    private static SharedHandle instance;

    public final int kind;
    public final Object impl;

    public SharedHandle(int kind, Object impl) {
        this.kind = kind;
        this.impl = impl;
    }

    public static synchronized SharedHandle getInstance() {
        if (instance == null) {
            instance = new SharedHandle(0, new ConcurrentHashMap<String, RemoteMessageData>());
        }
        return instance;
    }

    /** Keeps the message under its "google.message_id". */
    public void put(RemoteMessageData message) {
        ((Map<String, RemoteMessageData>) this.impl).put(message.bundle.getString("google.message_id"), message);
    }
}
