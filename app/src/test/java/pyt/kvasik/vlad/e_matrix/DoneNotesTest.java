/*
 * Drives the done-notes screen under Robolectric against the real NoteDatabase. The list shows
 * each done note's category label, name, text and completion time, or an empty state. A swipe
 * either way deletes a note. Tapping a row and confirming in the details dialog puts the note back
 * among the active notes. The help sheet appears on first open and again from the menu. Notes are
 * made done through makeDone, and dialogs are found with fragment() after the main looper is
 * idled.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivo.core.pojo.Note;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.user.SharedPrefsUserStore;
import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.DoneNotesActivity;
import pyt.kvasik.vlad.e_matrix.dialogs2.DoneNotesHelpDialog;
import pyt.kvasik.vlad.e_matrix.dialogs2.NoteDetailsDialog;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class DoneNotesTest {

    private final NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void listsDoneNotesWithCategoryTextAndTimeOrShowsEmptyState() {
        DoneNotesActivity empty = Robolectric.setupActivity(DoneNotesActivity.class);
        // With no done notes the list is hidden and the text "Empty" is shown.
        assertEquals(View.GONE, empty.findViewById(ViewIds.recyclerView).getVisibility());
        assertTrue(showsText(empty, "Empty"));

        makeDone("orange", "Read a book", "chapter 3");
        makeDone("green", "Walk", "");
        DoneNotesActivity activity = Robolectric.setupActivity(DoneNotesActivity.class);
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Both rows exist as children because the activity was laid out during setup.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        // The orange category shows as "Important, not urgent" and green as "Not important, not
        // urgent".
        assertEquals("Important, not urgent", text(first, R.id.category_recycler_item));
        assertEquals("Read a book", text(first, R.id.name_recycler_item));
        assertEquals("chapter 3", text(first, R.id.note_recycler_item));
        // The expected time is the done note's stored epoch-millisecond timestamp, formatted in
        // the default locale.
        String time = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
                .format(new Date(Long.parseLong(db.getDoneNotes().get(0).getTimestamp())));
        assertEquals(time, text(first, R.id.time_recycler_item));
        View second = list.getChildAt(1);
        assertEquals("Not important, not urgent", text(second, R.id.category_recycler_item));
        // When a note has no text, its text view is hidden rather than left blank.
        assertEquals(View.GONE, second.findViewById(R.id.note_recycler_item).getVisibility());
    }

    @Test
    public void swipeLeftOrRightDeletesTheNoteWithDeletedSnackbar() {
        makeDone("red", "Pay rent", "monthly");
        makeDone("yellow", "Call mom", "");
        DoneNotesActivity activity = Robolectric.setupActivity(DoneNotesActivity.class);
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);

        // The swipe goes left, from near the right edge; the swipe below goes right.
        swipe(activity, list.getChildAt(0), -1);
        assertEquals(1, db.getDoneNotes().size());
        assertEquals("Call mom", db.getDoneNotes().get(0).getName());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Call mom", text(list.getChildAt(0), R.id.name_recycler_item));
        // the row rebound to the remaining note must not keep the deleted note's text
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.note_recycler_item).getVisibility());
        // The snackbar text "Deleted" must be visible somewhere in the window.
        assertTrue(showsText(activity, "Deleted"));

        swipe(activity, list.getChildAt(0), 1);
        assertTrue(db.getDoneNotes().isEmpty());
        // Deleting the last note hides the list again.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void tapAndPutBackMovesTheNoteToActiveNotesOfItsCategory() {
        makeDone("red", "Pay rent", "monthly");
        makeDone("yellow", "Call mom", "");
        DoneNotesActivity activity = Robolectric.setupActivity(DoneNotesActivity.class);
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);

        // Row 1 is "Call mom"; tapping it opens its details dialog.
        list.getChildAt(1).performClick();
        idle();
        NoteDetailsDialog dialog = fragment(activity, NoteDetailsDialog.class);
        dialog.requireView().findViewById(ViewIds.doneNoteDetailsButton).performClick();
        idle();

        // The put-back button closes the dialog.
        assertNull(fragment(activity, NoteDetailsDialog.class));
        assertEquals(1, db.getDoneNotes().size());
        assertEquals("Pay rent", db.getDoneNotes().get(0).getName());
        // The note returns to the active notes of its own category, yellow.
        Note back = db.getNotesByCategory("yellow").get(0);
        assertEquals("Call mom", back.getName());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Pay rent", text(list.getChildAt(0), R.id.name_recycler_item));
    }

    @Test
    public void helpSheetShowsUntilVersionStoredAndAgainFromMenu() {
        ActivityController<DoneNotesActivity> controller = Robolectric.buildActivity(DoneNotesActivity.class).setup();
        DoneNotesActivity activity = controller.get();
        DoneNotesHelpDialog help = fragment(activity, DoneNotesHelpDialog.class);
        assertNotNull(help);
        // The app version is already stored while the sheet is still open, before it is closed.
        assertTrue(new SharedPrefsUserStore(activity).hasStoredAppVersion());
        help.requireView().findViewById(ViewIds.doneNotesHelpCloseButton).performClick();
        idle();
        assertNull(fragment(activity, DoneNotesHelpDialog.class));

        controller.pause().resume();
        // With the version stored, resuming does not show the sheet again.
        assertNull(fragment(activity, DoneNotesHelpDialog.class));

        Shadows.shadowOf(activity).clickMenuItem(R.id.prompt);
        idle();
        assertNotNull(fragment(activity, DoneNotesHelpDialog.class));
    }

    /**
     * Stores an active note and moves every active note with that name to done, so tests must not
     * reuse a name.
     */
    private void makeDone(String category, String name, String text) {
        db.addNote(category, null, name, text);
        for (Note note : db.getAllNotes()) {
            if (note.getName().equals(name)) db.moveToDone(note.getId());
        }
    }

    /** A real drag over more than half the list's width, left (-1) or right (1), then the animations. */
    private static void swipe(DoneNotesActivity activity, View item, int direction) {
        int[] at = new int[2];
        item.getLocationOnScreen(at);
        float y = at[1] + item.getHeight() / 2f;
        // A left swipe starts 10 px inside the right edge and a right swipe 10 px inside the left
        // edge.
        float from = direction < 0 ? at[0] + item.getWidth() - 10 : at[0] + 10;
        // Three steps of a quarter width add up to three quarters of the row. For a 1000 px row
        // swiped left, the touch goes from x+990 to x+240, which is past half the row.
        float step = direction * item.getWidth() / 4f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 3; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, from + step * i, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, from + step * 3, y, 0));
        // Runs two seconds of main-looper time so the swipe and removal animations finish before
        // the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of the type, or null when there is none.
     */
    private static <T extends Fragment> T fragment(DoneNotesActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static boolean showsText(DoneNotesActivity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View view, String text) {
        // A hidden view hides its whole subtree, so text inside a gone list does not count as
        // shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the text as characters, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
