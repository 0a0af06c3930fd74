/*
 * Static hook that assigns the UserStore to a DoneNotesActivity's prefs field.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import app.user.UserStore;

public final class DoneNotesActivityInjector {
    public static void injectPrefs(DoneNotesActivity activity, UserStore store) {
        activity.prefs = store;
    }
}
