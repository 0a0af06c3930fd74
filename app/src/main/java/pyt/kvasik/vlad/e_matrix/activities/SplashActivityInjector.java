/*
 * Static setters that each assign one dependency, the API client, note database or user store, to
 * the matching field of a SplashActivity.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import com.bravivo.core.api.BravivoApi;

import app.user.UserStore;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

public final class SplashActivityInjector {
    public static void injectApi(SplashActivity activity, BravivoApi api) {
        activity.api = api;
    }

    public static void injectDbHelper(SplashActivity activity, NoteDatabase db) {
        activity.dbHelper = db;
    }

    public static void injectPrefs(SplashActivity activity, UserStore store) {
        activity.prefs = store;
    }
}
