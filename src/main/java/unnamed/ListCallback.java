package unnamed;

import java.util.List;

/** Receives a list result or an error. */
public interface ListCallback {
    void onResult(List list);

    void onError(Throwable error);
}
