/*
 * Tests NoteDatabase directly against the Robolectric application context. The tests cover
 * upgrades from database files written by hand, position ordering, moving notes to the done table,
 * replacing whole tables, and Parcel round trips of Note, User and SyncGeneralData. The helpers
 * turn notes into "category|time|name|note|timestamp|position" strings or space-joined names, so
 * each case is checked in one assertEquals.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import com.bravivo.core.pojo.Note;
import com.bravivo.core.pojo.SyncGeneralData;
import com.bravivo.core.pojo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NoteDatabase db = new NoteDatabase(context);

    @Test
    public void databasesOfVersionOneAndTwoUpgradeWithTheirNotesIntact() {
        oldDatabase(1, "");
        // After the version 1 upgrade the row reads back with a null notification time and a
        // position of 0.
        assertEquals(List.of("red|null|Old|text|5|0"), rows(db.getAllNotes()));
        db.close();
        // The file is deleted so that the version 2 case writes a fresh file under the same name.
        context.deleteDatabase("notesManager");

        oldDatabase(2, ", position INTEGER");
        assertEquals(List.of("red|null|Old|text|5|0"), rows(db.getAllNotes()));
        db.addNote("red", "77", "New", "");
        // Index 1 because the upgraded "Old" row comes first.
        assertEquals("77", db.getNotesByCategory("red").get(1).getNotification_time());
        // Id 1 is the "Old" row, since it was the first insert into an AUTOINCREMENT table.
        db.moveToDone(1);
        assertEquals("Old", db.getDoneNotes().get(0).getName());
    }

    @Test
    public void storedPositionsOrderTheNotesAndTheOthersFallBackToTheirRowIndex() {
        db.addNote("red", null, "A", "");
        db.addNote("green", null, "G", "");
        db.addNote("red", null, "B", "");
        db.addNote("red", null, "C", "");
        assertEquals("A B C", names(db.getNotesByCategory("red")));

        List<Note> reordered = db.getNotesByCategory("red");
        // Moves C from index 2 to the front, giving C A B.
        reordered.add(0, reordered.remove(2));
        db.renumberPositions(reordered);
        // D has no stored position yet, so it falls back to its row index and sorts after the
        // renumbered C A B.
        db.addNote("red", null, "D", "");
        assertEquals("C A B D", names(db.getNotesByCategory("red")));
    }

    @Test
    public void moveToDoneCopiesTheNoteToTheDoneTableAndDeletesIt() {
        db.addNote("orange", "123", "Buy", "milk");
        db.addNote("orange", null, "Stay", "");

        db.moveToDone(db.getNotesByCategory("orange").get(0).getId());
        assertEquals("Stay", names(db.getAllNotes()));
        Note done = db.getDoneNotes().get(0);
        // The time "123" is expected to come back as null from the done table.
        assertEquals("orange|null|Buy|milk", done.getCategory() + "|" + done.getNotification_time() + "|" + done.getName() + "|" + done.getNote());
        // The done timestamp is stamped at move time, so any positive value passes.
        assertTrue(Long.parseLong(done.getTimestamp()) > 0);
    }

    @Test
    public void replaceAllWipesATableAndInsertsTheGivenNotes() {
        db.addNote("red", null, "Local", "");
        db.moveToDone(db.getAllNotes().get(0).getId());
        db.addNote("red", null, "Local2", "");

        // Arguments are id, category, time, name, note, timestamp and position. Position 3 is
        // expected to read back as 0, and "Local2" is gone.
        db.replaceAll(List.of(new Note(40, "green", "9", "S1", "t", "8", 3), new Note(41, "red", null, "S2", null, null, null)), "notes");
        // Also wipes "Local", which was moved to the done table above.
        db.replaceAll(List.of(new Note(null, "red", null, "D1", "x", "7", null)), "done");
        assertEquals(List.of("green|9|S1|t|8|0", "red|null|S2|null|null|0"), rows(db.getAllNotes()));
        assertEquals("D1", names(db.getDoneNotes()));
    }

    @Test
    public void notesUsersAndSyncDataSurviveParcelsNullsIncluded() {
        Note full = new Note(4, "red", "99", "name", "text", "12", 2);
        Note empty = new Note();
        Note copy = parcelled(full, Note.CREATOR);
        assertEquals(row(full), row(copy));
        assertEquals(Integer.valueOf(4), copy.getId());
        copy = parcelled(empty, Note.CREATOR);
        assertEquals(row(empty), row(copy));
        // A null id must survive the parcel as null rather than becoming 0.
        assertNull(copy.getId());

        User user = parcelled(new User("Ann", null, "http://p"), User.CREATOR);
        assertEquals("Ann|null|http://p", user.getName() + "|" + user.getToken() + "|" + user.getPhotoUrl());

        ArrayList<Note> notes = new ArrayList<>(List.of(full, empty));
        SyncGeneralData data = parcelled(new SyncGeneralData(new User("Bo", "t", null), notes, new ArrayList<>()), SyncGeneralData.CREATOR);
        assertEquals("Bo", data.getUser().getName());
        assertEquals(List.of(row(full), row(empty)), rows(data.getCurrentNotes()));
        assertEquals(0, data.getDoneNotes().size());
        // Null lists from the no-argument constructor stay null after the round trip, not empty.
        SyncGeneralData none = parcelled(new SyncGeneralData(), SyncGeneralData.CREATOR);
        assertNull(none.getUser());
        assertNull(none.getCurrentNotes());
        assertNull(none.getDoneNotes());
    }

    /** Writes the database file of an old version by hand: version 1 lacks position and notification_time. */
    private void oldDatabase(int version, String positionColumn) {
        // The databases directory may not exist before any helper has opened it.
        context.getDatabasePath("notesManager").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("notesManager"), null);
        old.execSQL("CREATE TABLE notes(_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, name TEXT, note TEXT, timestamp TEXT" + positionColumn + ")");
        old.execSQL("CREATE TABLE done(_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, name TEXT, note TEXT, timestamp TEXT)");
        ContentValues values = new ContentValues();
        values.put("category", "red");
        values.put("name", "Old");
        values.put("note", "text");
        values.put("timestamp", "5");
        old.insert("notes", null, values);
        // Sets SQLite's user_version, which is the version the upgrade assertions start from.
        old.setVersion(version);
        old.close();
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static String row(Note note) {
        return note.getCategory() + "|" + note.getNotification_time() + "|" + note.getName() + "|" + note.getNote()
                + "|" + note.getTimestamp() + "|" + note.getPosition();
    }

    private static List<String> rows(List<Note> notes) {
        List<String> rows = new ArrayList<>();
        for (Note note : notes) rows.add(row(note));
        return rows;
    }

    private static String names(List<Note> notes) {
        StringBuilder names = new StringBuilder();
        for (Note note : notes) names.append(names.length() == 0 ? "" : " ").append(note.getName());
        return names.toString();
    }
}
