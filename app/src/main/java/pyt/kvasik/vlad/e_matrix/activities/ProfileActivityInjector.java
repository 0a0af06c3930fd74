/*
 * Static hook that assigns the UserStore to a ProfileActivity's public prefs field.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import app.user.UserStore;

public final class ProfileActivityInjector {
    public static void injectPrefs(ProfileActivity activity, UserStore store) {
        activity.prefs = store;
    }
}
