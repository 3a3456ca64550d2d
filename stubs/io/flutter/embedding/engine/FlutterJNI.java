// Stand-in for the Flutter engine's FlutterJNI (a native renderer, not rebuilt): it keeps the
// two states that the library sets and reads.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean semanticsEnabled;
    public boolean softwareRendering;

    /**
     * Only stores the flag, while Flutter's own method also checks it runs on the main thread and
     * is attached to native code.
     */
    public void setSemanticsEnabled(boolean enabled) {
        this.semanticsEnabled = enabled;
    }

    public boolean getIsSoftwareRenderingEnabled() {
        return this.softwareRendering;
    }
}
