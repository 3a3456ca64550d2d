// Stand-in for Firebase's FirebaseMessaging (not served here), with the members of its shrunk
// build that the library calls: the app, its context, its token requests, the local token store,
// the subtype, and i(), which hands a token change on to the app.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.BiConsumer;

import unnamed.AppInstance;
import unnamed.TokenRpc;

/**
 * This stub can be built with new and its public fields set by hand, unlike Firebase's class,
 * whose instance comes from getInstance().
 */
public class FirebaseMessaging {
    public AppInstance a;
    public Context b;
    public TokenRpc d;
    public BiConsumer<String, Boolean> tokenListener;

    public static Store e(Context context) {
        return new Store(context.getSharedPreferences("token_store", Context.MODE_PRIVATE));
    }

    public String f() {
        return this.a.name;
    }

    public void i(String token, boolean deleted) {
        if (this.tokenListener != null) {
            this.tokenListener.accept(token, deleted);
        }
    }

    /** Tokens under "subtype|senderId". */
    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void f(String subtype, String senderId) {
            this.preferences.edit().remove(subtype + "|" + senderId).commit();
        }
    }
}
