/*
 * Declares the injection entry points, one per target type: each method takes an already created
 * instance and fills its dependency fields in place, returning nothing.
 */
package pyt.kvasik.vlad.e_matrix.component;

import pyt.kvasik.vlad.e_matrix.activities.DoneNotesActivity;
import pyt.kvasik.vlad.e_matrix.activities.ProfileActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.injection.ProfileRepository;
import pyt.kvasik.vlad.e_matrix.dialogs2.DoneNotesHelpDialog;

/** Inject dependencies to the various objects in the application. */
public interface AppInjector {
    void injectSplash(SplashActivity activity);
    void injectProfile(ProfileActivity activity);
    void injectHelpDialog(DoneNotesHelpDialog dialog);
    void injectRepository(ProfileRepository repository);
    void injectDoneNotes(DoneNotesActivity activity);
}
