// Stand-in for Firebase's FirebaseMessaging (Firebase is not served here), with the members of
// its shrunk build that the library calls: the app, its context, its token requests, the local
// token store, the subtype and the token change handed on to the app.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.BiConsumer;

import unnamed.AppInstance;
import unnamed.TokenRpc;

public class FirebaseMessaging {
    public final AppInstance a;
    public final Context b;
    public final TokenRpc d;
    /** The app's listener for token changes: the token and whether it was deleted. */
    public BiConsumer<String, Boolean> tokenListener;

    public FirebaseMessaging(AppInstance app, Context context, TokenRpc rpc) {
        this.a = app;
        this.b = context;
        this.d = rpc;
    }

    /** The local token store. */
    public static Store e(Context context) {
        return new Store(context.getSharedPreferences(Store.NAME, Context.MODE_PRIVATE));
    }

    /** The subtype that tokens are stored under. */
    public String f() {
        return this.a.name;
    }

    public void i(String token, boolean deleted) {
        if (this.tokenListener != null) {
            this.tokenListener.accept(token, deleted);
        }
    }

    /** Tokens kept in shared preferences under "subtype|senderId". */
    public static final class Store {
        public static final String NAME = "token_store";

        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** Deletes the stored token. */
        public void f(String subtype, String senderId) {
            this.preferences.edit().remove(subtype + "|" + senderId).commit();
        }
    }
}
