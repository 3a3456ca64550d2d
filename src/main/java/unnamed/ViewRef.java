/*
 * A mutable reference to a View; the test stores the host view here.
 */
package unnamed;

import android.view.View;

public final class ViewRef {
    public View view;
}
