package pyt.kvasik.vlad.e_matrix.helpers;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bravivo.core.pojo.Note;

import app.core.BaseAppWidget;
import app.db.NotesDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pyt.kvasik.vlad.e_matrix.FreeVersionWidget;

/** Access to the 'notes' and 'done' tables of the inner database. */

public class NoteDatabase extends NotesDbHelper {
    
    public NoteDatabase(Context context) {
        super(context);
    }

    /* Read from Cursor and return a Note obj (the last row), or null if there are no rows */
    private Note readNote(Cursor cursor) {
        Note note = null;
        // Only columns 0 to 4 are read, so the returned note never carries a timestamp or
        // position.
        if (cursor.moveToFirst()) {
            do {
                note = new Note();
                // parseInt throws if column 0 is null or not a whole number, so the id column must
                // hold integers.
                note.setId(Integer.parseInt(cursor.getString(0)));
                note.setCategory(cursor.getString(1));
                note.setNotification_time(cursor.getString(2));
                note.setName(cursor.getString(3));
                note.setNote(cursor.getString(4));
            } while (cursor.moveToNext());
        }
        return note;

    }

    /* Order a List by its 'position' values */
    private List<Note> sortByPosition(List<Note> noteList) {
        // Sorts in place and returns the same list. Collections.sort is stable, so notes with
        // equal positions keep their query order. A null position makes compareTo throw.
        Collections.sort(noteList, new Comparator<Note>() {
            @Override
            public int compare(final Note object1, final Note object2) {
                return object1.getPosition().compareTo(object2.getPosition());
            }
        });
        return noteList;
    }

    /* Update all Widgets; may be helpful AFTER editing/adding/deleting notes etc. */
    public void updateWidgets() {
        int[] widgetIds;
        // Only widgets of the FreeVersionWidget provider are found; with none placed, widgetIds is
        // empty.
        ComponentName thisWidget = new ComponentName(context, FreeVersionWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        widgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // onUpdate is called directly on a fresh widget object rather than through a broadcast.
        BaseAppWidget widget = new FreeVersionWidget();
        widget.onUpdate(context, AppWidgetManager.getInstance(context), widgetIds);
    }

    /* Get all notes from inner database, based on note selecting SQL query */
    public List<Note> getAllNotes() {
        List<Note> noteList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM notes";
        // Column indexes follow the notes table order: 0 _id, 1 category, 2 notification_time, 3
        // name, 4 note, 5 timestamp, 6 position.
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note();
                note.setId(Integer.parseInt(cursor.getString(0)));
                note.setCategory(cursor.getString(1));
                note.setNotification_time(cursor.getString(2));
                note.setName(cursor.getString(3));
                note.setNote(cursor.getString(4));
                note.setTimestamp(cursor.getString(5));
                note.setPosition(cursor.getInt(6));
                noteList.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // The query has no ORDER BY, so the order comes only from sortByPosition.
        return sortByPosition(noteList);
    }

    /* Get single note from inner database, based on selecting SQL query. */
    public Note getNote(int id) {
        db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM notes WHERE _id = " + id;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Note note = readNote(cursor);
        cursor.close();
        return note;
    }

    /* Get all notes of certain category from inner database, based on selecting SQL query.
    *  If 'position' value wasn't assigned yet, use the row's index (0, 1, 2 ...) */
    public List<Note> getNotesByCategory(String category) {
        db = this.getReadableDatabase();
        // rowIndex counts every row read, not just the rows that lack a position.
        int rowIndex = 0;
        List<Note> noteList = new ArrayList<>();
        String selectQuery = "SELECT * FROM notes WHERE category = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note();
                note.setId(Integer.parseInt(cursor.getString(0)));
                note.setCategory(cursor.getString(1));
                note.setNotification_time(cursor.getString(2));
                note.setName(cursor.getString(3));
                note.setNote(cursor.getString(4));
                // Example: stored positions null, 0, null become 0, 0, 2. The stable sort then
                // keeps the first two in query order.
                Integer position = !cursor.isNull(6) ? cursor.getInt(6) : rowIndex;
                note.setPosition(position);
                noteList.add(note);
                rowIndex++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sortByPosition(noteList);
    }


    /*Get number of notes of certain category, by selecting SQL query and then .getCount() */
    public int countNotesByCategory(String category) {
        db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM notes WHERE category = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /*Move finished note to DONE table, then delete from 'main' table */
    public void moveToDone(int noteId) {
        db = this.getWritableDatabase();
        // The id must exist: for a missing row getNote returns null and note.getCategory() throws.
        Note note = getNote(noteId);
        ContentValues values = new ContentValues();
        values.put("category", note.getCategory());
        values.put("name", note.getName());
        values.put("note", note.getNote());
        // The done row keeps no notification_time or position, and its timestamp is the time of
        // the move, not the note's own.
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The insert comes before the delete so the note is copied while it still exists.
        // deleteNote then refreshes the widgets and closes the database.
        db.insert("done", null, values);
        this.deleteNote(noteId);
    }

    /* Add note directly to inner database */
    public void addNote(String category, String notification_time, String name, String note) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Position is not written here, so getNotesByCategory falls back to the row index for this
        // note.
        values.put("category", category);
        values.put("notification_time", notification_time);
        values.put("name", name);
        values.put("note", note);
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
        db.insert("notes", null, values);
        updateWidgets();
        db.close();
    }


    /*Wipe the given table and put there provided notes */
    public void replaceAll(List<Note> notesList, String tableName) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        // The delete commits on its own before insertNotes opens a new transaction, so if
        // inserting fails the table stays empty.
        db.execSQL("delete from " + tableName);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        insertNotes(notesList, tableName);
    }

    /*Add several Notes*/
    public void insertNotes(List<Note> listOfNotes, String tableName) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // Ids and positions are never copied, so inserted rows get new ids. Null fields are
            // left out so the column defaults apply.
            for (Note note : listOfNotes) {
                ContentValues values = new ContentValues();
                if (note.getCategory() != null) {
                    values.put("category", note.getCategory());
                }
                if (note.getNotification_time() != null) {
                    values.put("notification_time", note.getNotification_time());
                }
                if (note.getName() != null) {
                    values.put("name", note.getName());
                }
                if (note.getNote() != null) {
                    values.put("note", note.getNote());
                }
                if (note.getTimestamp() != null) {
                    values.put("timestamp", note.getTimestamp());
                }
                // insert reports failure by returning -1 rather than throwing, so a bad row is
                // skipped and the rest still commit. An exception rolls back the whole batch.
                db.insert(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        updateWidgets();
        db.close();
    }

    /* Delete done note, based on note id */
    public void deleteDone(int noteId) {

        db = this.getWritableDatabase();
        db.delete("done", "_id = ?", new String[]{String.valueOf(noteId)});
        db.close();
    }

    /*Update provided note, based on provided note id  */
    public void updateNote(Note note) {
        db = this.getWritableDatabase();
        // Every update stamps the current time over the stored timestamp.
        Long currentTime = java.lang.System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // All columns are overwritten, so null fields in note clear the stored values.
        values.put("category", note.getCategory());
        values.put("notification_time", note.getNotification_time());
        values.put("name", note.getName());
        values.put("note", note.getNote());
        values.put("timestamp", currentTime.toString());
        // Position must be non-null, or intValue throws.
        values.put("position", note.getPosition().intValue());
        db.update("notes", values,
                "_id = ?",
                new String[]{String.valueOf(note.getId())});
        this.updateWidgets();
        db.close();
    }
    /*Simplest way of deleting notes*/
    public void deleteNote(int noteId) {
        db = this.getWritableDatabase();
        db.delete("notes", "_id = ?",
                new String[]{String.valueOf(noteId)});
        this.updateWidgets();
        db.close();
    }

    /*Get all notes from the 'done' table */
    public List<Note> getDoneNotes() {
        List<Note> noteList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM done";
        db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note();
                // The done table has its own layout: 0 _id, 1 category, 2 name, 3 note, 4
                // timestamp, with no notification_time or position.
                note.setId(Integer.parseInt(cursor.getString(0)));
                note.setCategory(cursor.getString(1));
                note.setName(cursor.getString(2));
                note.setNote(cursor.getString(3));
                note.setTimestamp(cursor.getString(4));
                noteList.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // Unlike getAllNotes, this list stays in query order and is not sorted.
        return noteList;
    }

    /*Rearranges notes position with smooth sequential numbers. */
    public void renumberPositions(List<Note> notesList) {
        // Example: notes at positions 5, 9, 12 become 0, 1, 2. Each note costs a separate update,
        // a widget refresh and a timestamp reset.
        for (int i = 0; i < notesList.size(); i++) {
            Note note = notesList.get(i);
            note.setPosition(i);
            updateNote(note);
        }

    }
}
