/*
 * Hears one font load outcome: the bytes or the error.
 */
package unnamed;

public interface LoadCallback {
    void onLoaded(byte[] font);

    void onFailed(Throwable error);
}
