/*
 * Holds the renderer; the test wires it to a FlutterJNI through EngineRenderer.
 */
package unnamed;

public final class Engine {
    public EngineRenderer renderer;
}
