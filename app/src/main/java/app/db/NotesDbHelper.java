/*
 * Opens the notesManager SQLite database at schema version 3. A fresh install gets both tables
 * from onCreate, while an older database is brought forward step by step in onUpgrade, which the
 * platform runs inside one transaction.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NotesDbHelper extends SQLiteOpenHelper implements BaseColumns {

    public SQLiteDatabase db;
    public Context context;


    public NotesDbHelper(Context context) {
        // Raising this version makes the platform call onUpgrade with the stored number, so each
        // new version needs a matching branch there.
        super(context, "notesManager", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createNotesTable(db);
        createDoneTable(db);
    }

    void createDoneTable(SQLiteDatabase db) {
        String CREATE_TABLE_DONE = "CREATE TABLE done(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "category TEXT," + "name TEXT," + "note TEXT," + "timestamp TEXT);";
        db.execSQL(CREATE_TABLE_DONE);
    }

    void createNotesTable(SQLiteDatabase db) {
        String CREATE_TABLE_NOTES = "CREATE TABLE notes(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "category TEXT," + "notification_time TEXT," + "name TEXT," + "note TEXT," + "timestamp TEXT," +
                "position INTEGER);";
        db.execSQL(CREATE_TABLE_NOTES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Apply every migration step the existing database has not seen yet
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE notes ADD COLUMN position INTEGER");
        }
        if (oldVersion < 3) {
            // ADD COLUMN appends notification_time after every existing column, so the rebuild
            // below is what moves it to second place.
            db.execSQL("ALTER TABLE notes ADD COLUMN notification_time TEXT");
            // NoteDatabase reads the columns by index, so the table is rebuilt in createNotesTable's order
            db.execSQL("ALTER TABLE notes RENAME TO notes_old");
            createNotesTable(db);
            // Columns are named on both sides, so each value lands in its own column whatever the
            // old order was, and the _id values are kept.
            db.execSQL("INSERT INTO notes(_id, category, notification_time, name, note, timestamp, position)"
                    + " SELECT _id, category, notification_time, name, note, timestamp, position FROM notes_old");
            db.execSQL("DROP TABLE notes_old");
        }
    }
}
