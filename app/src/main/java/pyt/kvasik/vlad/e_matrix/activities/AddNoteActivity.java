/*
 * Screen for writing a note with a title, a body, a colour category and an optional reminder time;
 * it stores the note through NoteDatabase and schedules a one-off WorkManager job for the
 * reminder. The reminder time does not come back from the picker dialog directly: it arrives as a
 * CalendarHolder event on the default EventBus, which the activity joins in onCreate and leaves in
 * onDestroy. Category strings and spinner positions are mapped both ways, by applyCategoryExtra
 * and by the spinner listener. Each save clears the form for the next note, and leaving after any
 * save posts an Events object on the bus.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.Analytics;
import pyt.kvasik.vlad.e_matrix.NotificationsWorker;
import pyt.kvasik.vlad.e_matrix.ViewIds;
import pyt.kvasik.vlad.e_matrix.dialogs.TimePickerDialog;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

import app.event.CalendarHolder;
import app.event.Events;
import app.ui.AppUtils;

/**
 * Activity to add a new note to a database
 */
public final class AddNoteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate through setDatabase; the public getter and setter let other code swap
     * it.
     */
    public NoteDatabase db;
    /**
     * Category saved with the note and handed to the worker; only the spinner listener writes it,
     * so it stays null until the spinner reports a selection.
     */
    private String spinnerCategory;
    /**
     * Holds the "category" extra; it is read only inside applyCategoryExtra.
     */
    private String selectedCategory;
    /**
     * Set true by the first successful save and never reset; onBackPressed reads it.
     */
    private boolean noteAdded;
    /**
     * Null means no reminder; set by calendar events and cleared after each save.
     */
    private Calendar notificationTime;

    /**
     * Checking if activity was started with a "category" extra
     * If true -> setting spinner item to this category
     * @see R.array#spinner_strings
     * @see #onCreate
     */
    private void applyCategoryExtra(Intent intent) {
        // Any value other than the four colours leaves the spinner on its default item.
        if (intent.getStringExtra("category") != null) {
            selectedCategory = intent.getStringExtra("category");

            if (selectedCategory != null) {
                // Positions must follow the order of spinner_strings and the listener in
                // setupSpinner, e.g. "yellow" selects 2, which the listener turns back into
                // "yellow".
                switch (selectedCategory) {
                    case "red":
                        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setSelection(0);
                        break;
                    case "orange":
                        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setSelection(1);
                        break;
                    case "yellow":
                        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setSelection(2);
                        break;
                    case "green":
                        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setSelection(3);
                        break;
                }
            }
        }
    }

    /**
     * Scheduling note have a notification which will be enqueued on selected time (device time)
     * @param title note title
     * @param noteContent note body
     */
    private void scheduleNotification(String title, String noteContent) {
        // With no time chosen the note is saved without a reminder and no message is shown.
        if (notificationTime != null) {
            long time = notificationTime.getTimeInMillis(); //time when the notification should be displayed
            long currentTime = System.currentTimeMillis();

            // The delay is relative to the device clock, e.g. a time 60000 ms ahead gives a 60000
            // ms delay; a time now or in the past only shows a snackbar, and the note stays saved.
            if (time > currentTime) {
                final Data.Builder data = new Data.Builder();
                // A random id is drawn per reminder, and these keyed values are the input the
                // worker receives.
                data.putInt("appName_notification_id", Random.Default.nextInt())
                    .putString("category", spinnerCategory)
                    .putString("key_title", title)
                    .putString("key_content", noteContent);

                enqueueNotificationWork(time - currentTime, data.build());
            }
            else {
                final String msg = getString(R.string.rate_error);
                final Snackbar snack = Snackbar.make(findViewById(ViewIds.clRootView), msg,
                    Snackbar.LENGTH_LONG);
                snack.show();
            }
        }
    }

    /**
     * This function setups ActionBar
     */
    private void setupToolbar() {
        ((Toolbar)findViewById(ViewIds.toolbar)).setTitle(getString(R.string.new_note));

        // The toolbar must become the support action bar first, or getSupportActionBar below would
        // have no bar to return.
        setSupportActionBar(findViewById(ViewIds.toolbar));

        ((Toolbar)findViewById(ViewIds.toolbar))
            .setNavigationOnClickListener(v -> onBackPressed());

        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * This function sets up the spinner to let the user choose a category of the note
     * @see #applyCategoryExtra(Intent)
     */
    private void setupSpinner() {
        // One layout serves both the closed item and the drop-down rows; the array order fixes
        // positions 0 to 3.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
            R.layout.add_note_spinner_item, getResources().getStringArray(R.array.spinner_strings));
        adapter.setDropDownViewResource(R.layout.add_note_spinner_item);

        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setAdapter(adapter);
        ((AppCompatSpinner) findViewById(ViewIds.categorySpinner)).setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // Any position above 3 leaves spinnerCategory unchanged.
                    switch (position) {
                        case 0:
                            spinnerCategory = "red";
                            break;
                        case 1:
                            spinnerCategory = "orange";
                            break;
                        case 2:
                            spinnerCategory = "yellow";
                            break;
                        case 3:
                            spinnerCategory = "green";
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    /**
     * This function opens a TimePicker dialog to set the time of note notification
     */
    private static void showDateTimePicker(final AddNoteActivity activity, final View v) {
        // The dialog starts from the current reminder time, which may be null; its choice returns
        // later as a CalendarHolder event.
        final TimePickerDialog dialog = new TimePickerDialog(activity.notificationTime);

        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Enqueueing notification after {@code delay} with {@code data}
     * @param delay when you want to send notification in milliseconds
     * @param data data with title and content and other
     */
    private void enqueueNotificationWork(final long delay, final Data data) {
        // The delay counts from the moment of enqueueing, and the request carries the note data to
        // the worker.
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationsWorker.class)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS).setInputData(data).build();

        final WorkManager workManager = WorkManager.getInstance();
        // Each reminder is its own work, so scheduling another note neither cancels an earlier
        // reminder nor waits for it.
        workManager.enqueue(request);
    }

    @Override
    public void onBackPressed() {
        // The event is posted only if this screen saved at least one note.
        if (noteAdded) {
            final Events events = new Events();
            EventBus.getDefault().post(events);
        }
        super.onBackPressed();
    }

    /**
     * Invoked by EventBus for each posted CalendarHolder; a null calendar clears the reminder and
     * restores the prompt text.
     */
    @Subscribe
    public void onCalendarUpdatedEvent(final CalendarHolder event) {
        notificationTime = event.getCalendar();

        // Day/month/year with 24-hour time down to seconds, in the device locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
            Locale.getDefault());
        if (notificationTime == null) {
            ((TextView)findViewById(ViewIds.notificationTimeText))
                .setText(getString(R.string.select_notification_time));
        } else {
            ((TextView)findViewById(ViewIds.notificationTimeText)).setText(sdf.format(new
                Date(notificationTime.getTimeInMillis())));
        }
    }

    @Override
    public void onClick(final View v) {
        final String title = String
            .valueOf(((AppCompatEditText) findViewById(ViewIds.titleEdit)).getText());
        final String body = String
            .valueOf(((AppCompatEditText) findViewById(ViewIds.contentEdit)).getText());
        // The reminder is stored as epoch milliseconds in text form, or null when none was chosen.
        final String dateString = notificationTime == null ? null : String
            .valueOf(notificationTime.getTimeInMillis());

        // A note needs a title or a body; when both are empty the click does nothing and shows no
        // message.
        if (title.length() > 0 || body.length() > 0) {
            db.addNote(spinnerCategory, dateString, title, body);

            // From now on onBackPressed posts Events.
            noteAdded = true;

            AppUtils.Companion.showSnackbar(this, findViewById(ViewIds.clRootView),
                getString(R.string.added), Snackbar.LENGTH_SHORT);
            // This must run before notificationTime is cleared below, because scheduleNotification
            // reads notificationTime and spinnerCategory. After "added", so its error snackbar
            // is the one that stays.
            scheduleNotification(title, body);

            ((AppCompatEditText)findViewById(ViewIds.titleEdit)).setText("");
            ((AppCompatEditText)findViewById(ViewIds.contentEdit)).setText("");
            notificationTime = null;
            ((TextView)findViewById(ViewIds.notificationTimeText)).setText(
                getString(R.string.select_notification_time));

            // Logged only for saves that went through.
            Analytics.Companion.logEvent("event_note_added");
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);

        // Registration comes before the picker can be opened, so no calendar event is missed.
        EventBus.getDefault().register(this);

        // The database must exist before onClick can save.
        setDatabase(new NoteDatabase(this));

        setupToolbar();
        setupSpinner();

        final Intent intent = getIntent();
        // This runs after setupSpinner, so the listener is already attached and sets
        // spinnerCategory from the chosen position.
        applyCategoryExtra(intent);

        ((FloatingActionButton) findViewById(ViewIds.addFab)).setOnClickListener(this);
        ((LinearLayout) findViewById(ViewIds.notificationTimeLayout)).setOnClickListener(v -> showDateTimePicker(
            this, v));

        ((AdView) findViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns whatever db currently holds, null before onCreate.
     */
    public NoteDatabase getDatabase() {
        return db;
    }

    /**
     * Replaces the database used by later saves.
     */
    public void setDatabase(final NoteDatabase db) {
        this.db = db;
    }
}
