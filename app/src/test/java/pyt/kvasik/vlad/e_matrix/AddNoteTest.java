/*
 * Drives the add and change screens under Robolectric against the real NoteDatabase and the
 * default EventBus. Adding from a colour list preselects that colour and stores notes. The add
 * screen shows an "added" snackbar and clears its fields, and going back posts an event the list
 * can reload on. The time sheet sets, keeps across recreation and clears the reminder time. A
 * future time enqueues a WorkManager job whose worker posts a notification. Every screen opened
 * through open() is recorded so closeScreens can take it down after each test.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.bravivo.core.views.CustomTimePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravivo.core.pojo.Note;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.event.Events;
import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.AddNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.ChangeNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.NotesListActivity;
import pyt.kvasik.vlad.e_matrix.dialogs.TimePickerDialog;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class AddNoteTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Uses the same application context as the screens, so notes written here are the notes the
     * screens read.
     */
    private final NoteDatabase db = new NoteDatabase(app);
    /**
     * Holds every controller from open(); closeScreens walks it, and a test that opened only one
     * screen can reach that screen as get(0).
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Next year, so a date picked in this year is always in the future when the reminder is
     * scheduled.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** Counts the reload events an open list would get. */
    public static class ListReloads {
        /**
         * Counts every Events object posted on the default bus while this listener is registered,
         * whatever the event means.
         */
        int count;

        @Subscribe
        public void onReload(Events event) {
            count++;
        }
    }

    @After
    public void closeScreens() {
        // The default EventBus outlives a test: unregister the screens.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * setup() runs the activity through create, start and resume before it is handed back.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static void type(Activity a, int field, String text) {
        ((TextView) a.findViewById(field)).setText(text);
    }

    private static String text(Activity a, int view) {
        return ((TextView) a.findViewById(view)).getText().toString();
    }

    /**
     * Idles first so that a pending fragment transaction or dialog show has run. Returns the first
     * TimePickerDialog whose dialog is showing, or null.
     */
    private static TimePickerDialog picker(AppCompatActivity a) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimePickerDialog && ((TimePickerDialog) f).getDialog().isShowing()) return (TimePickerDialog) f;
        }
        return null;
    }

    /** Picks 15 March of next year, 21:30 in the open sheet and confirms. */
    private void pickTime(AppCompatActivity a) {
        // If no sheet is showing, picker returns null and this line throws.
        View sheet = picker(a).requireView();
        ((DatePicker) sheet.findViewById(ViewIds.datePicker)).updateDate(year, Calendar.MARCH, 15);
        ((CustomTimePicker) sheet.findViewById(ViewIds.timePicker)).setHour(21);
        ((CustomTimePicker) sheet.findViewById(ViewIds.timePicker)).setMinute(30);
        // Idling after confirm lets the picked time reach the screen before the caller reads it.
        sheet.findViewById(ViewIds.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the tree depth-first and collects the text of every view with the Material
     * snackbar_text id. An empty list means no snackbar is on screen.
     */
    private static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == com.google.android.material.R.id.snackbar_text) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(snackbars(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private List<WorkInfo> reminders() throws Exception {
        // Reminder jobs are tagged with the worker's class name. The future is awaited for at most
        // ten seconds.
        return WorkManager.getInstance(app).getWorkInfosByTag(NotificationsWorker.class.getName()).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void addStoresNoteInChosenCategoryShowsAddedClearsFieldsAndBackReloadsTheList() {
        // The note already stored puts the new notes at indexes 1 and 2 of the yellow list.
        db.addNote("yellow", null, "Old", "");
        NotesListActivity list = open(NotesListActivity.class, new Intent(app, NotesListActivity.class).putExtra("color", "yellow"));
        list.findViewById(ViewIds.fab).performClick();
        AddNoteActivity add = open(AddNoteActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        // Opened from the yellow list, the category spinner starts at position 2.
        assertEquals(2, ((Spinner) add.findViewById(ViewIds.categorySpinner)).getSelectedItemPosition());

        type(add, ViewIds.titleEdit, "Buy milk");
        add.findViewById(ViewIds.addFab).performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one snackbar is expected, and its text is the "added" string.
        assertEquals(List.of(add.getString(R.string.added)), snackbars(add.findViewById(ViewIds.clRootView)));
        assertEquals("", text(add, ViewIds.titleEdit));
        type(add, ViewIds.contentEdit, "only a text");
        // This click stores a note with only a text and then clears the fields, so the click after
        // it has nothing to store. That is why the count below is three: Old, Buy milk and only a
        // text.
        add.findViewById(ViewIds.addFab).performClick();
        add.findViewById(ViewIds.addFab).performClick();
        List<Note> yellow = db.getNotesByCategory("yellow");
        assertEquals(3, yellow.size());
        assertEquals("Buy milk", yellow.get(1).getName());
        assertEquals("only a text", yellow.get(2).getNote());

        ListReloads reloads = new ListReloads();
        EventBus.getDefault().register(reloads);
        // The listener is registered only around the back press, so the count is what back alone
        // posted.
        try {
            add.onBackPressed();
        } finally {
            EventBus.getDefault().unregister(reloads);
        }
        assertEquals(1, reloads.count);
    }

    @Test
    public void backWithoutAddingTellsNoListToReload() {
        AddNoteActivity add = open(AddNoteActivity.class, new Intent(app, AddNoteActivity.class));
        ListReloads reloads = new ListReloads();
        EventBus.getDefault().register(reloads);
        add.onBackPressed();
        EventBus.getDefault().unregister(reloads);
        assertEquals(0, reloads.count);
    }

    @Test
    public void timeSheetOpensFullHeightAndHandsBackTheTimeOrNone() {
        AddNoteActivity add = open(AddNoteActivity.class, new Intent(app, AddNoteActivity.class));
        add.findViewById(ViewIds.notificationTimeLayout).performClick();
        FrameLayout sheet = picker(add).getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int screen = add.getResources().getDisplayMetrics().heightPixels;
        // The sheet is the screen height minus padding_small tall; on a 1000 px screen with a 16
        // px padding it would be 984 px.
        assertEquals(screen - (int) add.getResources().getDimension(R.dimen.padding_small), sheet.getLayoutParams().height);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());

        pickTime(add);
        // The add screen shows the time as day/month/year with seconds.
        assertEquals("15/03/" + year + " 21:30:00", text(add, ViewIds.notificationTimeText));

        // The system recreates the open sheet with the screen, for example on rotation.
        add.findViewById(ViewIds.notificationTimeLayout).performClick();
        ShadowLooper.idleMainLooper();
        // opened holds only this screen's controller here, so get(0) recreates it. The sheet left
        // open must come back with it.
        add = (AddNoteActivity) opened.get(0).recreate().get();
        assertNotNull(picker(add));
        // Confirming the restored sheet must work without any new picking.
        picker(add).requireView().findViewById(ViewIds.confirmButton).performClick();
        ShadowLooper.idleMainLooper();

        add.findViewById(ViewIds.notificationTimeLayout).performClick();
        View cancel = picker(add).requireView().findViewById(ViewIds.cancelButton);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        // Cancel clears the chosen time and puts the prompt back.
        assertEquals(add.getString(R.string.select_notification_time), text(add, ViewIds.notificationTimeText));
    }

    @Test
    public void changeScreenShowsTheStoredOrPickedTimeOrItsPrompt() {
        Calendar stored = Calendar.getInstance();
        stored.set(year, Calendar.APRIL, 2, 13, 5);
        // Notification times are stored as epoch milliseconds in a string.
        db.addNote("red", String.valueOf(stored.getTimeInMillis()), "Dentist", "");
        Intent intent = new Intent(app, ChangeNoteActivity.class).putExtra("Note", db.getNotesByCategory("red").get(0));
        ChangeNoteActivity change = open(ChangeNoteActivity.class, intent);
        // Unlike the add screen, the change screen uses dots and leaves out seconds.
        assertEquals("02.04." + year + " 13:05", text(change, ViewIds.tvNotificationTime));
        change.findViewById(ViewIds.llNotificationTime).performClick();
        pickTime(change);
        assertEquals("15.03." + year + " 21:30", text(change, ViewIds.tvNotificationTime));

        change.findViewById(ViewIds.llNotificationTime).performClick();
        picker(change).requireView().findViewById(ViewIds.cancelButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(change.getString(R.string.select_notification_time), text(change, ViewIds.tvNotificationTime));
    }

    @Test
    public void futureTimeSchedulesANotificationWithTitleAndTextAndPastTimeOnlyShowsTheError() throws Exception {
        // A device creates the manifest's providers at process start (the startup provider
        // initialises WorkManager); Robolectric creates them only when first resolved.
        app.getContentResolver().acquireContentProviderClient("pic.kvasik.vlad.e_matrix.androidx-startup").close();
        AddNoteActivity add = open(AddNoteActivity.class, new Intent(app, AddNoteActivity.class));
        // Midnight of today (the earliest date the sheet allows) is already past.
        add.findViewById(ViewIds.notificationTimeLayout).performClick();
        View sheet = picker(add).requireView();
        ((CustomTimePicker) sheet.findViewById(ViewIds.timePicker)).setHour(0);
        ((CustomTimePicker) sheet.findViewById(ViewIds.timePicker)).setMinute(0);
        // The sheet is confirmed with today's date at 00:00, which is earlier than now.
        sheet.findViewById(ViewIds.confirmButton).performClick();
        type(add, ViewIds.titleEdit, "Late");
        add.findViewById(ViewIds.addFab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(add.getString(R.string.rate_error)), snackbars(add.findViewById(ViewIds.clRootView)));
        // A past time stores no reminder job at all.
        assertEquals(0, reminders().size());

        for (String title : new String[] {"Dentist", "Gym"}) {
            add.findViewById(ViewIds.notificationTimeLayout).performClick();
            // Both notes get the same picked time, one year ahead.
            pickTime(add);
            type(add, ViewIds.titleEdit, title);
            type(add, ViewIds.contentEdit, "at 10");
            add.findViewById(ViewIds.addFab).performClick();
        }
        // Each reminder waits for its own time only, not for the other one.
        List<WorkInfo> works = reminders();
        assertEquals(List.of(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), List.of(works.get(0).getState(), works.get(1).getState()));
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        WorkSpec first = null;
        for (WorkInfo work : works) {
            WorkSpec spec = CompletableFuture.supplyAsync(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()))
                .get(10, TimeUnit.SECONDS);
            // The order of the returned jobs is not relied on. The Dentist job is found by the
            // title in its input data.
            if ("Dentist".equals(spec.input.getString("key_title"))) first = spec;
        }
        String firstId = first.id;
        assertEquals("at 10", first.input.getString("key_content"));

        // The reminder's delay is a year of wall-clock time, so the enqueued work is built and
        // started here the way WorkManager builds and starts it.
        WorkerParameters params = new WorkerParameters(UUID.fromString(firstId), first.input, List.of(),
            new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, workManager.getWorkTaskExecutor(),
            workManager.getConfiguration().getWorkerFactory(), null, null);
        // If the configured factory returns no worker, createWorkerWithDefaultFallback creates the
        // class named in the spec by reflection.
        ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
            .createWorkerWithDefaultFallback(app, first.workerClassName, params);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the Dentist worker was run, so the first posted notification is its notification.
        Notification posted = Shadows.shadowOf(nm).getAllNotifications().get(0);
        // The title is the note's name and content joined by a newline.
        assertEquals("Dentist\nat 10", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
