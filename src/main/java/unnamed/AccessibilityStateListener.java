/*
 * Reacts to accessibility being turned on or off by switching semantics through the engine's JNI
 * and by deciding whether the host view draws itself. Nothing changes while the bridge's t flag is
 * set, and the drawing step runs only when a view reference is held.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final io.flutter.view.d bridge;

    public AccessibilityStateListener(io.flutter.view.d bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        SemanticsChannel channel = this.bridge.b_2;
        // Checked before any work, so a set flag leaves both the semantics state and the view's
        // drawing flag untouched.
        if (bridge.t) {
            return;
        }
        if (enabled) {
            channel.jni.setSemanticsEnabled(true);
        } else {
            bridge.k(false);
            channel.jni.setSemanticsEnabled(false);
        }
        ViewRef viewRef = this.bridge.r;
        if (viewRef != null) {
            boolean touchExplorationEnabled = bridge.c_2.isTouchExplorationEnabled();
            EngineHostView hostView = (EngineHostView) viewRef.view;
            if (hostView.engine.renderer.jni.getIsSoftwareRenderingEnabled()) {
                hostView.setWillNotDraw(false);
            } else {
                // When software rendering is off, the view draws only if accessibility or touch
                // exploration is on; for example, both false gives setWillNotDraw(true), and
                // either one true gives false.
                hostView.setWillNotDraw(!(enabled || touchExplorationEnabled));
            }
        }
    }
}
