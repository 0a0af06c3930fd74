/*
 * Exercises NotesListActivity against the real NoteDatabase. It checks notes of the requested
 * colour in stored order, drag reordering persisted through ItemMoveCallback, the add button and
 * Up, and the immediate hand-off to the add screen for an empty colour. It also checks reloads on
 * EventBus events and that recycled rows do not carry text between notes. Each test starts the
 * list through startList, which keeps the controller in a field so that closeList can destroy it
 * after the test. shownNames lays the recycler out tall enough to bind every row and reads each
 * name view in child order.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivo.core.pojo.Note;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.event.DeletedNoteEvent;
import app.event.Events;
import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.AddNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.NotesListActivity;
import pyt.kvasik.vlad.e_matrix.adapters.ItemMoveCallback;
import pyt.kvasik.vlad.e_matrix.adapters.NoteListAdapter;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class NotesListTest {

    /**
     * Opened on the same application the activity uses, so notes added here are the ones the list
     * loads.
     */
    private final NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
    /**
     * Set by startList. Every test must call it, or closeList fails on a null controller.
     */
    private ActivityController<NotesListActivity> list;

    @After
    public void closeList() {
        list.destroy(); // it stays registered on the EventBus until then
    }

    @Test
    public void notesShowInPositionOrderADragStoresTheNewOrderAndTheButtonOpensTheAddScreen() {
        // The green note sits between red ones, showing that other colours are filtered out
        // without disturbing the red order.
        db.addNote("red", null, "A", "");
        db.addNote("red", null, "B", "");
        db.addNote("green", null, "G", "");
        db.addNote("red", null, "C", "");
        NotesListActivity activity = startList("red");
        assertEquals(List.of("A", "B", "C"), shownNames(activity));

        RecyclerView recycler = activity.findViewById(ViewIds.recyclerView);
        // Calling the callback directly replays a drag: onMove then clearView is the sequence a
        // finished drag delivers, after which the stored order must have changed.
        ItemMoveCallback drag = new ItemMoveCallback((NoteListAdapter) recycler.getAdapter());
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        drag.onMove(recycler, first, recycler.findViewHolderForAdapterPosition(2));
        drag.clearView(recycler, first);
        // Moving position 0 to position 2 in A, B, C gives B, C, A, both in storage and on screen.
        assertEquals(List.of("B", "C", "A"), names(db.getNotesByCategory("red")));
        assertEquals(List.of("B", "C", "A"), shownNames(activity));

        activity.findViewById(ViewIds.fab).performClick();
        Intent add = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), add.getComponent().getClassName());
        // The list hands its colour on under the key "category", not "color".
        assertEquals("red", add.getStringExtra("category"));

        assertTrue(Shadows.shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void anEmptyColourOpensTheAddScreenAtOnceAndTheListCloses() {
        db.addNote("red", null, "A", "");
        // Orange has no notes; only red does.
        NotesListActivity activity = startList("orange");

        Intent add = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("orange", add.getStringExtra("category"));
        // The list finishes itself right after starting the add screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReloadShowsNotesAddedMeanwhileAndADeleteOfAnotherColoursNoteRemovesNone() {
        db.addNote("red", null, "A", "");
        db.addNote("green", null, "G", "");
        NotesListActivity activity = startList("red");
        // Added after the list loaded, so it appears only if the Events post makes the list
        // reload.
        db.addNote("red", null, "B", "");

        EventBus.getDefault().post(new Events());
        assertEquals(List.of("A", "B"), shownNames(activity));

        // A delete event for a green note must leave the red list untouched.
        EventBus.getDefault().post(new DeletedNoteEvent(db.getNotesByCategory("green").get(0)));
        assertEquals(List.of("A", "B"), shownNames(activity));
    }

    @Test
    public void scrolledInNotesShowOnlyTheirOwnNameAndText() {
        // i % 3 gives three shapes. When the remainder is 0 the name is empty, when it is 1 the
        // text is empty, and when it is 2 both are set. For example, i = 4 gives name N4 with
        // empty text, and i = 6 gives an empty name with text T6.
        for (int i = 0; i < 30; i++) db.addNote("red", null, i % 3 == 0 ? "" : "N" + i, i % 3 == 1 ? "" : "T" + i);
        RecyclerView recycler = startList("red").findViewById(ViewIds.recyclerView);
        recycler.measure(0, 0);
        // A 400-pixel viewport shows only some of the 30 rows, so the scrolling below recycles and
        // rebinds view holders.
        recycler.layout(0, 0, 1000, 400);

        for (int step = 0; step < 10; step++) {
            recycler.scrollBy(0, 150);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                int p = recycler.getChildAdapterPosition(recycler.getChildAt(i));
                // Rebuilds the seed loop's expectation from the adapter position, so a rebound row
                // that kept a previous note's name or text fails here.
                String expected = (p % 3 == 0 ? "" : "N" + p) + "/" + (p % 3 == 1 ? "" : "T" + p);
                assertEquals(expected, shown(recycler.getChildAt(i), R.id.name_recycler_item) + "/" + shown(recycler.getChildAt(i), R.id.note_recycler_item));
            }
        }
    }

    private static String shown(android.view.View item, int id) {
        TextView view = item.findViewById(id);
        // A hidden view reads as an empty string, so hiding a field and blanking it are treated
        // alike.
        return view.getVisibility() == android.view.View.VISIBLE ? view.getText().toString() : "";
    }

    private NotesListActivity startList(String color) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesListActivity.class).putExtra("color", color);
        list = Robolectric.buildActivity(NotesListActivity.class, intent).setup();
        return list.get();
    }

    private static List<String> shownNames(NotesListActivity activity) {
        RecyclerView recycler = activity.findViewById(ViewIds.recyclerView);
        recycler.measure(0, 0);
        // 2000 pixels tall, so every row of these short lists is laid out and counted.
        recycler.layout(0, 0, 1000, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            shown.add(((TextView) recycler.getChildAt(i).findViewById(R.id.name_recycler_item)).getText().toString());
        }
        return shown;
    }

    private static List<String> names(List<Note> notes) {
        List<String> names = new ArrayList<>();
        for (Note note : notes) names.add(note.getName());
        return names;
    }
}
