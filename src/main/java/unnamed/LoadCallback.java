package unnamed;

/** Told whether the emoji font loaded. */
public interface LoadCallback {
    void onLoaded(byte[] font);

    void onFailed(Throwable error);
}
