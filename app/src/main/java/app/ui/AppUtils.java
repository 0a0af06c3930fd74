/*
 * Helpers reached through Companion: one shows a snackbar tinted with the ColorRes colors, and the
 * other reads the installed version name from the package manager.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.ColorRes;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * length is passed straight to Snackbar.make as its duration, such as
         * Snackbar.LENGTH_SHORT or a count in milliseconds.
         */
        public final void showSnackbar(Context context, View containerView, String message, int length) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            Intrinsics.checkNotNullParameter(message, "message");
            Snackbar snackbar = Snackbar.make(containerView, message, length);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(containerView, message, duration)");
            View view = snackbar.getView();
            int backgroundColor = ColorRes.snackbarBackground;
            view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, backgroundColor));
            snackbar.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorRes.snackbarText));
            // The action text reuses the background color id, while the message text uses
            // snackbarText.
            snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(context, backgroundColor)).show();
        }

        /**
         * Returns an empty string when the package lookup throws NameNotFoundException. A null
         * versionName instead fails the check below with an exception that the catch does not
         * handle.
         */
        public final String getVersionName(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String versionName = "";

            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // Flag 0 asks for the basic PackageInfo with no extra sections.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
                Intrinsics.checkNotNullExpressionValue(versionName, "pInfo.versionName");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return versionName;
        }
    }
}
