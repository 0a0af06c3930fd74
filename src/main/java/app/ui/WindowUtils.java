package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import g.u.c.d_2;
import g.u.c.f_2;

public final class WindowUtils {

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(d_2 marker) {
            this();
        }

        public final void applyStatusBarStyle(Window window, Context context, int color) {
            f_2.e(window, "window");
            f_2.e(context, "context");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(c.h.e.a.c(context, color));
            }
        }
    }
}
