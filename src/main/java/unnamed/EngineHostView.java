/*
 * A plain View that carries an Engine reference and adds no drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The view that shows the engine's output. */
public final class EngineHostView extends View {
    public Engine engine;

    public EngineHostView(Context context) {
        super(context);
    }
}
