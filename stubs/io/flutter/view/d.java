// Stand-in for the Flutter engine's accessibility bridge, under its shrunk name: the fields that
// the library reads, and k(), which sets accessible navigation.
package io.flutter.view;

import android.view.accessibility.AccessibilityManager;

import unnamed.SemanticsChannel;
import unnamed.ViewRef;

public class d {
    public SemanticsChannel b_2;
    /** Set once the bridge is released. */
    public boolean t;
    public AccessibilityManager c_2;
    public ViewRef r;
    public boolean accessibleNavigation;

    public void k(boolean enabled) {
        this.accessibleNavigation = enabled;
    }
}
