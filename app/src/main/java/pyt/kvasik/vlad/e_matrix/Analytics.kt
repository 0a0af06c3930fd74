package pyt.kvasik.vlad.e_matrix

import android.os.Bundle
import app.core.App

/**
 * Sends events to the FirebaseAnalytics held by App. Callable as Analytics.logEvent(...) from
 * Kotlin and as Analytics.Companion.logEvent(...) or the static Analytics.logEvent(name, bundle)
 * from Java.
 */
class Analytics {
    companion object {
        fun logEvent(name: String) {
            logEvent(name, null)
        }

        @JvmStatic
        fun logEvent(name: String, bundle: Bundle?) {
            App.getAnalytics()?.logEvent(name, bundle)
        }
    }
}
