/*
 * Seeds notes from the start.notes system property, starts a local SyncServer on a free port and
 * passes its address to the app through the api.base.url system property. It then runs the
 * launcher activity under Robolectric, opens the activity that the launcher started with that same
 * intent, and prints the main screen's title and its four squares.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;
import stubs.sync.SyncServer;

/**
 * The README's start command: stores the notes of -Dstart.notes ("colour:name;..."), starts the sync server
 * stand-in and points the app at it, starts the launcher activity, follows it to the main screen and prints
 * what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private SyncServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port, and port() then reports which one was bound.
        server = SyncServer.start(0);
        // Set before the splash activity is built, so the address is already in place when the app
        // starts.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port());
        NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
        // The default "" splits into a single empty entry that has no colon, so nothing is stored.
        // "red:Pay rent;green:Read" stores two notes.
        for (String note : System.getProperty("start.notes", "").split(";")) {
            if (note.contains(":")) {
                // The text is split at the first colon only, so "red:a:b" gives category "red" and
                // name "a:b". The time is null and the note text is empty.
                db.addNote(note.substring(0, note.indexOf(':')), null, note.substring(note.indexOf(':') + 1), "");
            }
        }
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the splash activity's own intent, so any extras it set reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs any posted main-thread work so the squares are filled before they are printed.
        ShadowLooper.idleMainLooper();
        System.out.println("Main screen: " + main.getSupportActionBar().getTitle());
        String[] colours = {"red", "orange", "yellow", "green"};
        // Parallel to colours by index.
        int[] squares = {ViewIds.redView, ViewIds.orangeView, ViewIds.yellowView, ViewIds.greenView};
        for (int i = 0; i < squares.length; i++) {
            System.out.println("[" + colours[i] + "]\n" + ((TextView) main.findViewById(squares[i])).getText());
        }
    }
}
