/*
 * A bottom-sheet help dialog for the done-notes page that records the installed version name and
 * offers a close button. The fragment lifecycle sets the call order: onCreate injects prefs
 * through the app component, onCreateView inflates the help layout, and onViewCreated then uses
 * prefs and wires the button.
 */
package pyt.kvasik.vlad.e_matrix.dialogs2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.AppUtils;
import app.user.UserStore;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.FreeVersionApp;
import pyt.kvasik.vlad.e_matrix.ViewIds;

/**
 * Shows the help dialog of the "Done Notes" page and stores the current app version.
 */
@SuppressLint("ValidFragment")
public final class DoneNotesHelpDialog extends BottomSheetDialogFragment {

    /**
     * Public so that HelpDialogInjector can assign it directly; it stays null until the injection
     * in onCreate.
     */
    public UserStore prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.done_notes_page_help_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This depends on onCreate having run first, and it runs again whenever the view is
        // recreated.
        prefs.saveAppVersion(AppUtils.Companion.getVersionName(requireContext()));

        // Inside onViewCreated, getView() already returns the inflated view, so the lookup finds
        // the button in this dialog's own layout.
        MaterialButton btn = getView().findViewById(ViewIds.doneNotesHelpCloseButton);


        btn.setOnClickListener( btnView ->
                DoneNotesHelpDialog.this.dismiss());
    }

    @Override
    public int getTheme() {
        // Overriding getTheme applies the bottom-sheet style to the dialog this fragment builds.
        return R.style.BottomSheetDialogTheme;
    }

    public UserStore getPrefs() {
        return prefs;
    }

    /**
     * Injects the dependencies of this dialog.
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // Initializing the prefs field by injecting the application UserStore implementation.
        FreeVersionApp.Companion.getInstance().getAppComponent().injectHelpDialog(this);

    }
}
