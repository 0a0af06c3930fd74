/*
 * Runs the path from a colour list to the change screen under Robolectric. A tap on a row opens
 * the note. Back saves an edit in the note's place and skips the save when nothing changed. Done
 * moves the note to the done list, delete removes it, and share sends the name and text. The list
 * is opened once per test and is always the first entry of started. Later change screens are
 * stacked on it, and each is destroyed after the test.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivo.core.pojo.Note;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.ChangeNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.NotesListActivity;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class ChangeNoteTest {

    private final NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by the first openFromList call; the later calls tap rows in this same list.
     */
    private NotesListActivity list;

    @After
    public void destroyAll() {
        for (ActivityController<?> controller : started) controller.destroy(); // EventBus registrations
    }

    @Test
    public void aTapOpensTheNoteAndBackAfterAChangeStoresItInItsPlace() {
        Calendar time = Calendar.getInstance();
        time.set(2031, Calendar.MARCH, 7, 9, 45);
        db.addNote("yellow", null, "B", "");
        // Added after B, so A is position 1 in the yellow list.
        db.addNote("yellow", String.valueOf(time.getTimeInMillis()), "A", "first");
        ChangeNoteActivity change = openFromList("yellow", 1);

        assertEquals("A", text(change, ViewIds.etName));
        assertEquals("first", text(change, ViewIds.etNote));
        // The change screen's spinner shows yellow at position 2, the same as the add screen's
        // spinner.
        assertEquals(2, ((Spinner) change.findViewById(ViewIds.spinnerCategory)).getSelectedItemPosition());
        assertEquals("07.03.2031 09:45", ((TextView) change.findViewById(ViewIds.tvNotificationTime)).getText().toString());

        ((EditText) change.findViewById(ViewIds.etNote)).setText("second");
        change.onBackPressed();
        List<Note> stored = db.getNotesByCategory("yellow");
        assertEquals("B", stored.get(0).getName());
        // A is still second after the edit, so the save updated the note rather than adding a new
        // one.
        assertEquals("A", stored.get(1).getName());
        assertEquals("second", stored.get(1).getNote());
        // The notification time passes through the save unchanged.
        assertEquals(String.valueOf(time.getTimeInMillis()), stored.get(1).getNotification_time());
    }

    @Test
    public void backWithNoChangeStoresNothing() {
        db.addNote("red", null, "A", "");
        String timestamp = db.getAllNotes().get(0).getTimestamp();
        ChangeNoteActivity change = openFromList("red", 0);

        change.onBackPressed();
        Note stored = db.getAllNotes().get(0);
        assertNull(stored.getNotification_time());
        // An unchanged timestamp shows that back wrote nothing.
        assertEquals(timestamp, stored.getTimestamp());
    }

    @Test
    public void doneAndDeleteTakeTheNoteOutOfTheListAndTheListClosesWhenNoneAreLeft() {
        db.addNote("red", null, "A", "");
        db.addNote("red", null, "B", "");
        ChangeNoteActivity change = openFromList("red", 0);

        change.findViewById(ViewIds.fabDone).performClick();
        assertTrue(change.isFinishing());
        assertEquals("A", db.getDoneNotes().get(0).getName());
        assertEquals(1, db.countNotesByCategory("red"));
        // The open list already shows one row fewer while the change screen is finishing.
        assertEquals(1, listed().getAdapter().getItemCount());

        // Position 0 is now B, the only red note left.
        change = openFromList("red", 0);
        clickMenu(change, R.id.delete);
        assertTrue(change.isFinishing());
        assertEquals(0, db.countNotesByCategory("red"));
        // Delete removes the note entirely; the done list still holds only A.
        assertEquals(1, db.getDoneNotes().size());
        assertEquals(0, listed().getAdapter().getItemCount());

        // started.get(0) is the list. With no notes left, the list finishes itself when it
        // resumes.
        started.get(0).pause().resume();
        assertTrue(list.isFinishing());
    }

    @Test
    public void shareSendsTheNameABlankLineAndTheTextAsPlainText() {
        db.addNote("green", null, "Shop", "milk\neggs");
        ChangeNoteActivity change = openFromList("green", 0);

        clickMenu(change, R.id.share);
        Intent sent = Shadows.shadowOf(change).getNextStartedActivity();
        // The send intent may be wrapped in a chooser; the inner intent is checked.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Shop\n\nmilk\neggs", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the colour's list (once) and taps the note at the given place in it. */
    private ChangeNoteActivity openFromList(String color, int position) {
        if (list == null) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesListActivity.class).putExtra("color", color);
            started.add(Robolectric.buildActivity(NotesListActivity.class, intent).setup());
            list = (NotesListActivity) started.get(0).get();
        }
        RecyclerView recycler = listed();
        // findViewHolderForAdapterPosition finds a holder only after layout, which listed()
        // forces.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        ActivityController<ChangeNoteActivity> controller = Robolectric.buildActivity(ChangeNoteActivity.class, open).setup();
        started.add(controller);
        return controller.get();
    }

    private RecyclerView listed() {
        RecyclerView recycler = list.findViewById(ViewIds.recyclerView);
        // Both specs of 0 are unspecified, and the 1000x2000 layout gives the rows room to be
        // bound.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        return recycler;
    }

    private static void clickMenu(ChangeNoteActivity activity, int id) {
        // Runs the queued and delayed UI tasks so the toolbar menu has been inflated before it is
        // read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        Menu menu = ((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu();
        assertNotNull(menu.findItem(id));
        menu.performIdentifierAction(id, 0);
    }

    private static String text(ChangeNoteActivity activity, int id) {
        // Works only for views that are EditText, such as etName and etNote.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
