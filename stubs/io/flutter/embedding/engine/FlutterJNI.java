// Stand-in for the Flutter engine's FlutterJNI (the engine is a native renderer that is not
// rebuilt here): it only keeps the two states that the library sets and reads.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean semanticsEnabled;
    public boolean softwareRendering;

    public void setSemanticsEnabled(boolean enabled) {
        this.semanticsEnabled = enabled;
    }

    public boolean getIsSoftwareRenderingEnabled() {
        return this.softwareRendering;
    }
}
