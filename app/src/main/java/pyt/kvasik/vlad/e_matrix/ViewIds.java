/*
 * Gives each view id used by the screens, dialogs and tests a name in one class, so code finds
 * views through ViewIds rather than R.id directly. Each constant holds exactly the R.id value it
 * names. The four colour squares are the one place where the names differ from the layout ids:
 * redView, orangeView, yellowView and greenView point at R.id.red, orange, yellow and green.
 * Similar-looking pairs belong to different screens: the tests use titleEdit, contentEdit,
 * categorySpinner and notificationTimeLayout/notificationTimeText on the add screen, and etName,
 * etNote, spinnerCategory and llNotificationTime/tvNotificationTime on the change screen.
 */
package pyt.kvasik.vlad.e_matrix;

import pic.kvasik.vlad.e_matrix.R;

/**
 * View ids used by the screens and dialogs. Each is the layout's R.id value; the four colour
 * squares of activity_main are R.id.red, orange, yellow and green.
 */
public final class ViewIds {

    public static final int aboutButton = R.id.aboutButton;
    public static final int aboutUpdateButton = R.id.aboutUpdateButton;
    public static final int aboutUpdateClose = R.id.aboutUpdateClose;
    public static final int adView = R.id.adView;
    public static final int addFab = R.id.addFab;
    public static final int avatar = R.id.avatar;
    public static final int cancelButton = R.id.cancelButton;
    /**
     * The add screen's category spinner; the change screen's spinner is spinnerCategory further
     * down.
     */
    public static final int categorySpinner = R.id.categorySpinner;
    public static final int clRootView = R.id.clRootView;
    public static final int confirmButton = R.id.confirmButton;
    public static final int contentEdit = R.id.contentEdit;
    public static final int datePicker = R.id.datePicker;
    public static final int doneNoteDetailsButton = R.id.doneNoteDetailsButton;
    public static final int doneNotesHelpCloseButton = R.id.doneNotesHelpCloseButton;
    public static final int drawerLayout = R.id.drawerLayout;
    /**
     * The change screen's name field; the add screen's title field is titleEdit.
     */
    public static final int etName = R.id.etName;
    public static final int etNote = R.id.etNote;
    public static final int fab = R.id.fab;
    public static final int fabDone = R.id.fabDone;
    /**
     * The field names carry a "View" suffix that the layout ids red, orange, yellow and green
     * lack.
     */
    public static final int greenView = R.id.green;
    public static final int llNotificationTime = R.id.llNotificationTime;
    public static final int llRootView = R.id.llRootView;
    public static final int navigationView = R.id.navigationView;
    /**
     * On the add screen, tapping this opens the time sheet, and notificationTimeText shows the
     * chosen time or the prompt.
     */
    public static final int notificationTimeLayout = R.id.notificationTimeLayout;
    public static final int notificationTimeText = R.id.notificationTimeText;
    public static final int orangeView = R.id.orange;
    public static final int ownAppButton = R.id.ownAppButton;
    public static final int progressBar = R.id.progressBar;
    public static final int rateAppButton = R.id.rateAppButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int redView = R.id.red;
    public static final int signInButton = R.id.signInButton;
    /**
     * The change screen's spinner; keep it apart from categorySpinner when renaming.
     */
    public static final int spinnerCategory = R.id.spinnerCategory;
    public static final int statefulLayout = R.id.statefulLayout;
    public static final int statefulView = R.id.statefulView;
    public static final int timePicker = R.id.timePicker;
    public static final int titleEdit = R.id.titleEdit;
    public static final int toolbar = R.id.toolbar;
    /**
     * The change screen's time label, which llNotificationTime opens for editing.
     */
    public static final int tvNotificationTime = R.id.tvNotificationTime;
    public static final int userName = R.id.userName;
    public static final int yellowView = R.id.yellow;
}
