// Stand-in for Google Play services' registration service, a host program that is not rebuilt:
// it keeps the requests that it is sent and answers each, with the error it is told to answer.
package gms;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayServices {
    /** When set, every answer carries this error. */
    public static volatile String error;
    public static final List<Bundle> requests = new CopyOnWriteArrayList<>();

    /** The new client's way of deleting the app's token. */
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
        } else if ("1".equals(request.getString("delete"))) {
            answer.putString("deleted", request.getString("sender", "*"));
        }
        return answer;
    }
}
