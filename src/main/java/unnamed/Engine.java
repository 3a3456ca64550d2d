package unnamed;

/** The engine attached to a host view. */
public final class Engine {
    public final EngineRenderer renderer;

    public Engine(EngineRenderer renderer) {
        this.renderer = renderer;
    }
}
