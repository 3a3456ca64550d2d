// Stand-in for the Flutter engine's accessibility bridge, under the name that the shrunk engine
// gives it: the fields that the library reads, and k(), which sets accessible navigation.
package io.flutter.view;

import android.view.accessibility.AccessibilityManager;

import unnamed.SemanticsChannel;
import unnamed.ViewRef;

public class d {
    /** The semantics channel to the engine. */
    public SemanticsChannel b_2;
    /** Set once the bridge is released. */
    public boolean t;
    public AccessibilityManager c_2;
    /** The host view, or null when the bridge has none. */
    public ViewRef r;
    public boolean accessibleNavigation;

    public d(SemanticsChannel channel, AccessibilityManager manager, ViewRef viewRef) {
        this.b_2 = channel;
        this.c_2 = manager;
        this.r = viewRef;
    }

    public void k(boolean enabled) {
        this.accessibleNavigation = enabled;
    }
}
