/*
 * Passes background and foreground changes to each registered AppInstance whose autoManaged flag
 * is set, holding AppInstance.LOCK the whole time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessStateNotifier implements BackgroundStateListener {

    public static final AtomicReference INSTANCE = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (AppInstance.LOCK) {
            // Iterates over a copy of the instances, so a callback that adds or removes entries
            // does not disturb the loop.
            Iterator it = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                AppInstance app = (AppInstance) it.next();
                if (app.autoManaged.get()) {
                    app.onBackgroundChanged(inBackground);
                }
            }
        }
    }
}
