package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/** The engine's renderer; it asks the JNI whether rendering is done in software. */
public final class EngineRenderer {
    public final FlutterJNI jni;

    public EngineRenderer(FlutterJNI jni) {
        this.jni = jni;
    }
}
