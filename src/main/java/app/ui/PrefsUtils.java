package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import g.u.c.d_2;
import g.u.c.f_2;

public final class PrefsUtils {

    private static final String USER_INFO_PREFS = "user_info";
    private static final String KEY_ABOUT_DIALOG = "IS_ABOUT_UPDATE_DIALOG_WAS_SHOWN";

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(d_2 marker) {
            this();
        }

        public final void markAboutDialogShown(Context context) {
            f_2.e(context, "context");
            SharedPreferences preferences = context.getSharedPreferences(USER_INFO_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences == null
                    ? null
                    : preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean(KEY_ABOUT_DIALOG, true);
                if (updated != null) {
                    updated.apply();
                }
            }
        }

        public final boolean shouldShowAboutDialog(Context context) {
            f_2.e(context, "context");
            return !context.getSharedPreferences(USER_INFO_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ABOUT_DIALOG, false);
        }
    }
}
