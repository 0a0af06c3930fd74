/*
 * Records in the user_info preferences file whether the about dialog was shown:
 * shouldShowAboutDialog returns true until markAboutDialogShown stores the flag.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsUtils {

    private static final String USER_INFO_PREFS = "user_info";
    /**
     * This key name has to match between the writer and the reader below.
     */
    private static final String KEY_ABOUT_DIALOG = "IS_ABOUT_UPDATE_DIALOG_WAS_SHOWN";

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void markAboutDialogShown(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences preferences = context.getSharedPreferences(USER_INFO_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences == null
                    ? null
                    : preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean(KEY_ABOUT_DIALOG, true);
                if (updated != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so shouldShowAboutDialog returns false right after this call.
                    updated.apply();
                }
            }
        }

        public final boolean shouldShowAboutDialog(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A missing key reads as false, so a fresh install shows the dialog.
            return !context.getSharedPreferences(USER_INFO_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ABOUT_DIALOG, false);
        }
    }
}
