/*
 * Robolectric test of AccessibilityStateListener. It wires one FlutterJNI into both the view's
 * renderer and the bridge's SemanticsChannel, so the listener's effects can be checked through jni
 * flags and the view's willNotDraw.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityManager;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityStateListenerTest {
    private final FlutterJNI jni = new FlutterJNI();
    private final EngineHostView view = new EngineHostView(RuntimeEnvironment.getApplication());
    private final d bridge = new d();

    public AccessibilityStateListenerTest() {
        view.engine = new Engine();
        view.engine.renderer = new EngineRenderer();
        view.engine.renderer.jni = jni;
        bridge.b_2 = new SemanticsChannel();
        bridge.b_2.jni = jni;
        bridge.c_2 = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        bridge.r = new ViewRef();
        bridge.r.view = view;
    }

    @Test
    public void accessibilitySwitchesSemanticsAndDrawing() {
        // The listener is registered on the manager itself, so the shadow's setEnabled calls reach
        // it.
        bridge.c_2.addAccessibilityStateChangeListener(new AccessibilityStateListener(bridge));
        ShadowAccessibilityManager manager = shadowOf(bridge.c_2);
        bridge.k(true);
        // Enabling must turn semantics on and let the view draw; disabling must turn semantics
        // off, clear accessibleNavigation and stop drawing.
        manager.setEnabled(true);
        assertTrue(jni.semanticsEnabled);
        assertFalse(view.willNotDraw());
        manager.setEnabled(false);
        assertFalse(jni.semanticsEnabled);
        assertFalse(bridge.accessibleNavigation);
        assertTrue(view.willNotDraw());
        // Disabling again with touch exploration on, and then with software rendering set, must
        // leave the view drawing.
        manager.setTouchExplorationEnabled(true);
        manager.setEnabled(false);
        assertFalse(view.willNotDraw());
        manager.setTouchExplorationEnabled(false);
        jni.softwareRendering = true;
        manager.setEnabled(false);
        assertFalse(view.willNotDraw());
    }

    @Test
    public void releasedBridgeIgnoresChanges() {
        // With bridge.t set beforehand, a change must leave semantics off and willNotDraw as it
        // was.
        bridge.t = true;
        view.setWillNotDraw(true);
        new AccessibilityStateListener(bridge).onAccessibilityStateChanged(true);
        assertFalse(jni.semanticsEnabled);
        assertTrue(view.willNotDraw());
    }
}
