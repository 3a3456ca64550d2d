/*
 * Holds the FlutterJNI handle used by the engine's renderer.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

public final class EngineRenderer {
    public FlutterJNI jni;
}
