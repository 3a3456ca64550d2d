/*
 * Holds one app's name, application id and sender id, and passes background-state changes to its
 * listeners. The constructor registers each new instance in INSTANCES under its name, so a later
 * instance with the same name replaces the earlier one.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** An app's configured instance; a new one registers itself by name. */
public final class AppInstance {
    public static final Object LOCK = new Object();
    /**
     * A plain HashMap, so every access must hold LOCK, as the constructor does.
     */
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final String name;
    public final String applicationId;
    public final String senderId;
    public final AtomicBoolean autoManaged = new AtomicBoolean();
    /**
     * Copy-on-write, so the listener loop walks a snapshot even if listeners are added or removed
     * meanwhile.
     */
    public final List<BackgroundStateListener> backgroundStateListeners = new CopyOnWriteArrayList<>();

    public AppInstance(String name, String applicationId, String senderId) {
        this.name = name;
        this.applicationId = applicationId;
        this.senderId = senderId;
        synchronized (LOCK) {
            INSTANCES.put(name, this);
        }
    }

    public void onBackgroundChanged(boolean inBackground) {
        for (BackgroundStateListener listener : this.backgroundStateListeners) {
            listener.onBackgroundStateChanged(inBackground);
        }
    }
}
