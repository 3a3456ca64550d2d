package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
    private final FlutterJNI jni = new FlutterJNI();
    private final EngineHostView view = new EngineHostView(context, new Engine(new EngineRenderer(jni)));
    private final d bridge = new d(new SemanticsChannel(jni), manager, new ViewRef(view));

    @Test
    public void accessibilitySwitchesSemanticsAndDrawing() {
        manager.addAccessibilityStateChangeListener(new AccessibilityStateListener(bridge));
        ShadowAccessibilityManager shadow = shadowOf(manager);
        bridge.k(true);
        shadow.setEnabled(true);
        assertTrue(jni.semanticsEnabled);
        assertFalse(view.willNotDraw());
        shadow.setEnabled(false);
        assertFalse(jni.semanticsEnabled);
        assertFalse(bridge.accessibleNavigation);
        assertTrue(view.willNotDraw());
        shadow.setTouchExplorationEnabled(true);
        shadow.setEnabled(false);
        assertFalse(view.willNotDraw());
    }

    @Test
    public void softwareRenderingKeepsDrawing() {
        jni.softwareRendering = true;
        view.setWillNotDraw(true);
        new AccessibilityStateListener(bridge).onAccessibilityStateChanged(false);
        assertFalse(view.willNotDraw());
    }

    @Test
    public void releasedBridgeIgnoresChanges() {
        bridge.t = true;
        view.setWillNotDraw(true);
        new AccessibilityStateListener(bridge).onAccessibilityStateChanged(true);
        assertFalse(jni.semanticsEnabled);
        assertTrue(view.willNotDraw());
    }

    @Test
    public void bridgeWithoutViewSwitchesSemanticsOnly() {
        bridge.r = null;
        new AccessibilityStateListener(bridge).onAccessibilityStateChanged(true);
        assertEquals(true, jni.semanticsEnabled);
    }
}
