/*
 * Receives AppInstance's background flag each time its onBackgroundChanged is called.
 */
package unnamed;

public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean inBackground);
}
