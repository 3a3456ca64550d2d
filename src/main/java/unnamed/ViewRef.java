package unnamed;

import android.view.View;

/** The host view that the accessibility bridge serves. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
