package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/** The engine's semantics channel; accessibility switches semantics through its JNI. */
public final class SemanticsChannel {
    public final FlutterJNI jni;

    public SemanticsChannel(FlutterJNI jni) {
        this.jni = jni;
    }
}
