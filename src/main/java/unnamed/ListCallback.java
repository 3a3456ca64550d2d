/*
 * Gets a raw list result, or the error that prevented one.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onResult(List list);

    void onError(Throwable error);
}
