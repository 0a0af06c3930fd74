package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import app.core.ColorRes;

import com.google.android.material.snackbar.Snackbar;

import g.u.c.d_2;
import g.u.c.f_2;

public final class AppUtils {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(d_2 marker) {
            this();
        }

        public final void showSnackbar(Context context, View containerView, String message, int length) {
            f_2.e(context, "context");
            f_2.e(containerView, "containerView");
            f_2.e(message, "message");
            Snackbar snackbar = Snackbar.make(containerView, message, length);
            f_2.d(snackbar, "make(containerView, message, duration)");
            View view = snackbar.E();
            int backgroundColor = ColorRes.snackbarBackground;
            view.setBackgroundColor(c.h.e.a.c(context, backgroundColor));
            snackbar.e0(c.h.e.a.c(context, ColorRes.snackbarText));
            snackbar.c0(c.h.e.a.c(context, backgroundColor)).Q();
        }

        public final String getVersionName(Context context) {
            f_2.e(context, "context");
            String versionName = "";

            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
                f_2.d(versionName, "pInfo.versionName");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return versionName;
        }
    }
}
