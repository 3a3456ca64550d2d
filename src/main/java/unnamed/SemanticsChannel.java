/*
 * Holds the FlutterJNI that the test shares with the engine's renderer.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

public final class SemanticsChannel {
    public FlutterJNI jni;
}
