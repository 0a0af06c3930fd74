package pyt.kvasik.vlad.e_matrix.dialogs2;

import app.user.UserStore;

/**
 * Sets the injected members of DoneNotesHelpDialog.
 */
public final class HelpDialogInjector {

    /**
     * Sets the prefs field of the dialog.
     */
    public static void injectPrefs( DoneNotesHelpDialog dialog, UserStore prefs ){
        // Replaces any earlier value; a null prefs is stored as is.
        dialog.prefs = prefs;
    }

}
