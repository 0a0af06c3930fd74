/*
 * Styles the status bar on API 23 and above with a light mode and a given color; older devices are
 * left untouched.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WindowUtils {

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void applyStatusBarStyle(Window window, Context context, int color) {
            Intrinsics.checkNotNullParameter(window, "window");
            Intrinsics.checkNotNullParameter(context, "context");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces all current flags with only the light-status-bar
                // one, which switches the status bar icons to dark.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // color is a resource id resolved through the context, not an ARGB value.
                window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(context, color));
            }
        }
    }
}
