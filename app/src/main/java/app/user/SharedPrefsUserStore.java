/*
 * Implements UserStore on the green_app_prefs file: the user is stored as Gson JSON under one key
 * and an app version string under another.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravivo.core.pojo.User;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsUserStore implements UserStore {

    private final String userKey;
    private final String appVersionKey = "done_notes_helper";
    private SharedPreferences prefs;

    public SharedPrefsUserStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("green_app_prefs", Context.MODE_PRIVATE);
        userKey = "user_account_key";
    }

    @Override
    public boolean hasStoredAppVersion() {
        // Only presence counts, so any stored value returns true whatever its content.
        String stored = prefs != null ? prefs.getString(appVersionKey, null) : null;
        return stored != null;
    }

    @Override
    public void saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        if (editor != null) {
            // Gson turns the User into one JSON string, and getUser reverses this with the same
            // class.
            SharedPreferences.Editor updated = editor.putString(userKey, new com.google.gson.Gson().toJson(user));
            if (updated != null) {
                updated.apply();
            }
        }
    }

    @Override
    public User getUser() {
        // With nothing saved, getString yields null and Gson.fromJson returns null, so callers get
        // a null User.
        return new com.google.gson.Gson()
                .fromJson(prefs != null ? prefs.getString(userKey, null) : null, User.class);
    }

    @Override
    public void saveAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        if (editor != null) {
            // Overwrites any earlier version stored under the same key.
            SharedPreferences.Editor updated = editor.putString(appVersionKey, appVersion);
            if (updated != null) {
                updated.apply();
            }
        }
    }
}
