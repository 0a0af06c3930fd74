/*
 * Edits an existing note passed in the launching intent. onCreate builds the toolbar and the
 * category spinner, then fills the name, text, category and reminder time from that note. Reminder
 * changes arrive as CalendarHolder events on the EventBus and update both time fields and the
 * label. Going back compares the fields with the loaded note and posts a NoteSavedEvent only when
 * something differs. The done button and the delete menu item write to NoteDatabase directly, post
 * an event and finish. EventBus registration lasts from onCreate to onDestroy.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import app.event.CalendarHolder;
import app.event.DeletedNoteEvent;
import app.event.NoteEvent;
import app.event.NoteSavedEvent;
import app.ui.AppUtils;

import com.bravivo.core.pojo.Note;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.ViewIds;
import pyt.kvasik.vlad.e_matrix.dialogs.TimePickerDialog;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

public final class ChangeNoteActivity extends BaseActivity {
    /**
     * Reminder time in epoch milliseconds, or null when no reminder is set; onBackPressed compares
     * it as a string with the note's stored time and writes it into the saved note.
     */
    private Long notificationTimeMillis;
    /**
     * The same reminder as a Calendar, or null; it is handed to TimePickerDialog as its starting
     * value, so reopening the picker shows the current choice.
     */
    private Calendar notificationCalendar;
    /**
     * Note read from the intent extra, or null when the activity was started without one; the
     * save, done and delete paths each check it before acting.
     */
    private Note note;
    public NoteDatabase db;
    /**
     * One of "red", "orange", "yellow" or "green" as set by the spinner listener; it stays null
     * until the spinner first reports a selection.
     */
    private String spinnerCategory;

    /**
     * This static accessor lets the spinner's anonymous listener store the chosen category.
     */
    public static final void setCategory(ChangeNoteActivity activity, String category) {
        activity.spinnerCategory = category;
    }

    /**
     * Copies the note's category, reminder time, name and text into the views. It calls
     * setSelection on the spinner, so setupCategorySpinner must already have given the spinner its
     * adapter.
     */
    private final void loadNote(Intent intent) {
        // Without a "Note" extra, note stays null, and back, done and delete do nothing beyond the
        // default behaviour.
        if (intent.getParcelableExtra("Note") != null) {
            this.note = intent.getParcelableExtra("Note");
            Note current = this.note;
            String category = current != null ? current.getCategory() : null;
            if (category != null) {
                // These positions must mirror the listener in setupCategorySpinner: red 0, orange
                // 1, yellow 2, green 3. Any other category leaves the spinner's default selection.
                switch (category) {
                    case "orange":
                        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setSelection(1);
                        break;
                    case "yellow":
                        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setSelection(2);
                        break;
                    case "red":
                        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setSelection(0);
                        break;
                    case "green":
                        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setSelection(3);
                        break;
                    default:
                        break;
                }
            }

            current = this.note;
            CharSequence notificationTime = current != null ? current.getNotification_time() : null;
            if (notificationTime != null && notificationTime.length() != 0) {
                current = this.note;
                // Missing times may have been stored as the literal "null"
                if (!Intrinsics.areEqual(current != null ? current.getNotification_time() : null, "null")) {
                    try {
                        // The stored string is parsed as epoch milliseconds. A non-numeric value
                        // throws before any field is assigned, so notificationTimeMillis and
                        // notificationCalendar stay null and the label shows the prompt instead.
                        this.notificationTimeMillis = Long.parseLong(this.note.getNotification_time());
                        Date date = new Date(this.notificationTimeMillis);
                        this.notificationCalendar = Calendar.getInstance();
                        this.notificationCalendar.setTimeInMillis(this.notificationTimeMillis);
                        // "dd.MM.yyyy" gives a two-digit day and month and a four-digit year, and
                        // "HH:mm" a 24-hour clock; both are filled into the
                        // notification_date_selected string.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        ((TextView) this.findViewById(ViewIds.tvNotificationTime))
                                .setText(this.getString(R.string.notification_date_selected,
                                        dateFormat.format(date), timeFormat.format(date)));
                    } catch (NumberFormatException e) {
                        ((TextView) this.findViewById(ViewIds.tvNotificationTime))
                                .setText(this.getString(R.string.select_notification_time));
                    }
                }
            }

            // onBackPressed later compares these two fields with the same note values to decide
            // whether anything was edited.
            AppCompatEditText nameText = this.findViewById(ViewIds.etName);
            current = this.note;
            nameText.setText(current != null ? current.getName() : null);
            AppCompatEditText noteText = this.findViewById(ViewIds.etNote);
            current = this.note;
            noteText.setText(current != null ? current.getNote() : null);
        }
    }

    /**
     * Installs the toolbar as the action bar and shows the up arrow.
     */
    private final void setupToolbar() {
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setTitle(this.getString(R.string.note));
        this.setSupportActionBar(this.findViewById(ViewIds.toolbar));
        ((Toolbar) this.findViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChangeNoteActivity.this.onBackPressed();
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        // This is not null here because setSupportActionBar was called just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private final void setupCategorySpinner() {
        // The same item layout serves both the closed spinner and its drop-down rows, and the
        // entries come from R.array.spinner_strings.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.add_note_spinner_item,
                this.getResources().getStringArray(R.array.spinner_strings));
        arrayAdapter.setDropDownViewResource(R.layout.add_note_spinner_item);
        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setAdapter(arrayAdapter);
        ((AppCompatSpinner) this.findViewById(ViewIds.spinnerCategory)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is the inverse of the mapping in loadNote. Positions follow the order of
                // R.array.spinner_strings, so reordering that array changes which color is stored.
                switch (position) {
                    case 0:
                        ChangeNoteActivity.setCategory(ChangeNoteActivity.this, "red");
                        break;
                    case 1:
                        ChangeNoteActivity.setCategory(ChangeNoteActivity.this, "orange");
                        break;
                    case 2:
                        ChangeNoteActivity.setCategory(ChangeNoteActivity.this, "yellow");
                        break;
                    case 3:
                        ChangeNoteActivity.setCategory(ChangeNoteActivity.this, "green");
                        break;
                    default:
                        break;
                }
            }

            // Nothing is cleared here, so spinnerCategory keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns the NoteDatabase created in onCreate; the done button and the delete menu item use
     * it.
     */
    public final NoteDatabase getDb() {
        NoteDatabase database = this.db;
        if (database == null) {
            // This throws until onCreate has assigned the database.
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }

        return database;
    }

    public final void setDb(NoteDatabase database) {
        this.db = database;
    }

    /**
     * Saves only on a real change. If name, text, category and reminder all equal the loaded note,
     * it returns without posting. Otherwise it posts a NoteSavedEvent with the current values. It
     * then closes the activity either way.
     */
    @Override
    public void onBackPressed() {
        if (this.note != null) {
            String name = String.valueOf(((AppCompatEditText) this.findViewById(ViewIds.etName)).getText());
            String note = String.valueOf(((AppCompatEditText) this.findViewById(ViewIds.etNote)).getText());
            // Leave without saving when nothing was changed
            if (Intrinsics.areEqual(name, this.note.getName())) {
                if (Intrinsics.areEqual(note, this.note.getNote())) {
                    String category = this.spinnerCategory;
                    // spinnerCategory is only set by the spinner listener, so this throws if back
                    // is pressed before the spinner has reported a selection.
                    if (category == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerCategory");
                    }

                    if (Intrinsics.areEqual(category, this.note.getCategory())) {
                        // When no time was ever set, notificationTimeMillis is null and
                        // String.valueOf gives "null". That matches notes stored with the literal
                        // "null" time or with none, so such a note counts as unchanged here.
                        String notificationTime = String.valueOf(this.notificationTimeMillis);
                        if (Intrinsics.areEqual(notificationTime, this.note.getNotification_time())
                                || this.notificationTimeMillis == null && this.note.getNotification_time() == null) {
                            super.onBackPressed();
                            return;
                        }
                    }
                }
            }

            // Reaching this point means at least one of name, text, category or reminder differs
            // from the loaded note.
            Integer id = this.note.getId();
            String category = this.spinnerCategory;
            if (category == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCategory");
            }

            String notificationTime = String.valueOf(this.notificationTimeMillis);
            // The original id is kept so that subscribers can match the edit to the stored note.
            // The time is the string "null" when no reminder is set, the same form the load path
            // skips.
            Note updatedNote = new Note(id, category, notificationTime, name, note, null, null, 96, null);
            // Persisting is left to subscribers of NoteSavedEvent, because this activity never
            // writes the edit to the database itself.
            EventBus.getDefault().post(new NoteSavedEvent(updatedNote));
        }

        // With no loaded note, this default back handling is the only step taken.
        super.onBackPressed();
    }

    @Subscribe
    public final void onCalendarUpdatedEvent(CalendarHolder event) {
        Calendar calendar = event.getCalendar();
        this.notificationCalendar = calendar;
        if (calendar == null) {
            this.notificationTimeMillis = null;
            ((TextView) this.findViewById(ViewIds.tvNotificationTime)).setText(this.getString(R.string.select_notification_time));
        } else {
            // This value decides in onBackPressed whether the reminder counts as changed and is
            // saved.
            this.notificationTimeMillis = calendar.getTimeInMillis();
            Date date = new Date(this.notificationCalendar.getTimeInMillis());
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
            ((TextView) this.findViewById(ViewIds.tvNotificationTime))
                    .setText(this.getString(R.string.notification_date_selected, sdfDate.format(date), sdfTime.format(date)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_change_note);
        // This is paired with unregister in onDestroy. A registration left behind would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        // A new NoteDatabase is created for each activity instance and is read through getDb.
        this.setDb(new NoteDatabase(this));
        this.setupToolbar();
        // The spinner needs its adapter before loadNote calls setSelection on it, so this call has
        // to stay ahead of loadNote.
        this.setupCategorySpinner();
        Intent intent = this.getIntent();
        this.loadNote(intent);
        ((ExtendedFloatingActionButton) this.findViewById(ViewIds.fabDone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // finish() does not go through onBackPressed, so edits to name, text, category or
                // time are not posted when a note is marked done.
                if (ChangeNoteActivity.this.note != null) {
                    // The note is moved to the done list by id. The NoteEvent then lets other
                    // subscribers react to the change before this screen closes.
                    ChangeNoteActivity.this.getDb().moveToDone(ChangeNoteActivity.this.note.getId());
                    AppUtils.Companion.showSnackbar(ChangeNoteActivity.this, ChangeNoteActivity.this.findViewById(ViewIds.clRootView),
                            ChangeNoteActivity.this.getString(R.string.done_notes), Snackbar.LENGTH_SHORT);
                    EventBus.getDefault().post(new NoteEvent(ChangeNoteActivity.this.note));
                    ChangeNoteActivity.this.finish();
                }
            }
        });
        ((LinearLayout) this.findViewById(ViewIds.llNotificationTime)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                (new TimePickerDialog(ChangeNoteActivity.this.notificationCalendar)).show(ChangeNoteActivity.this.getSupportFragmentManager(), null);
            }
        });
        ((AdView) this.findViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the delete and share items that onOptionsItemSelected
        // handles.
        this.getMenuInflater().inflate(R.menu.note_actions_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops CalendarHolder events from reaching this
        // activity after it has been destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.delete) {
            if (itemId == R.id.share) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Reads the current field text rather than the loaded note, so unsaved edits are
                // what gets shared.
                String name = String.valueOf(((AppCompatEditText) this.findViewById(ViewIds.etName)).getText());
                String note = String.valueOf(((AppCompatEditText) this.findViewById(ViewIds.etNote)).getText());
                // Name "Buy" and note "milk" give "Buy\n\nmilk".
                String text = name + "\n\n" + note;
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.setType("text/plain");
                // Sends the plain-text ACTION_SEND intent to startActivity directly, without
                // wrapping it in a chooser.
                this.startActivity(shareIntent);
            }
        } else if (this.note != null) {
            // Deletes the note by id, posts DeletedNoteEvent with the loaded note and finishes.
            // Without a loaded note the delete item does nothing.
            this.getDb().deleteNote(this.note.getId());
            EventBus.getDefault().post(new DeletedNoteEvent(this.note));
            // Unlike the done button, this snackbar is given the application context rather than
            // the activity.
            AppUtils.Companion.showSnackbar(this.getApplicationContext(), this.findViewById(ViewIds.clRootView),
                    this.getString(R.string.deleted), Snackbar.LENGTH_SHORT);
            this.finish();
        }

        // The superclass result is returned even after share or delete has been handled.
        return super.onOptionsItemSelected(item);
    }
}
