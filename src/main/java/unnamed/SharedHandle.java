/*
 * Pairs an untyped value with a kind number.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A value tagged by kind (10: dynamic ranges); the process-wide one stores messages by id. */
public final class SharedHandle {
    private static SharedHandle instance;

    public final int kind;
    public final Object impl;

    public SharedHandle(int kind, Object impl) {
        this.kind = kind;
        this.impl = impl;
    }

    /**
     * Lazily creates the process-wide kind-0 handle; synchronized so that two first callers can't
     * create two.
     */
    public static synchronized SharedHandle getInstance() {
        if (instance == null) {
            instance = new SharedHandle(0, new ConcurrentHashMap<String, RemoteMessageData>());
        }
        return instance;
    }

    /**
     * Works only on the getInstance handle, since a kind-10 handle's set fails the cast; a
     * repeated google.message_id replaces the earlier message, and a missing id throws because
     * ConcurrentHashMap rejects null keys.
     */
    public void put(RemoteMessageData message) {
        ((Map<String, RemoteMessageData>) this.impl).put(message.bundle.getString("google.message_id"), message);
    }
}
