package app.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravivo.core.pojo.User;

import g.u.c.f_2;

public final class SharedPrefsUserStore implements UserStore {

    private final String userKey;
    private final String appVersionKey = "done_notes_helper";
    private SharedPreferences prefs;

    public SharedPrefsUserStore(Context context) {
        f_2.e(context, "context");
        prefs = context.getSharedPreferences("green_app_prefs", Context.MODE_PRIVATE);
        userKey = "user_account_key";
    }

    @Override
    public boolean hasStoredAppVersion() {
        String stored = prefs != null ? prefs.getString(appVersionKey, null) : null;
        return stored != null;
    }

    @Override
    public void saveUser(User user) {
        f_2.e(user, "user");
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putString(userKey, new d.c.d.f_2().r(user));
            if (updated != null) {
                updated.apply();
            }
        }
    }

    @Override
    public User getUser() {
        return new d.c.d.f_2()
                .i(prefs != null ? prefs.getString(userKey, null) : null, User.class);
    }

    @Override
    public void saveAppVersion(String appVersion) {
        f_2.e(appVersion, "appVersion");
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putString(appVersionKey, appVersion);
            if (updated != null) {
                updated.apply();
            }
        }
    }
}
