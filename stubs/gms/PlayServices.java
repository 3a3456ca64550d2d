// Stand-in for Google Play services' registration service, a host program not rebuilt here: it
// keeps the requests that it is sent and answers them, with the error it is told to, if any.
package gms;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayServices {
    public static volatile String error;
    public static final List<Bundle> requests = new CopyOnWriteArrayList<>();

    /** The new client's delete of the app's token. */
    public static Bundle deleteToken() {
        Bundle request = new Bundle();
        request.putString("delete", "1");
        return send(request);
    }

    public static Bundle send(Bundle request) {
        requests.add(request);
        Bundle answer = new Bundle();
        if (error != null) {
            answer.putString("error", error);
        } else if (request.containsKey("delete")) {
            answer.putString("deleted", request.getString("sender", "*"));
        }
        return answer;
    }
}
