/*
 * Creates the analytics instance once when the application starts and keeps it in a static field,
 * which both the static getter and Companion.getAnalytics return.
 */
package app.core;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class App extends Application {

    private static FirebaseAnalytics sAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        sAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FirebaseAnalytics getAnalytics() {
            return App.getAnalytics();
        }
    }

    /**
     * Returns null if it is called before Application.onCreate has run.
     */
    public static final FirebaseAnalytics getAnalytics() {
        return sAnalytics;
    }
}
