package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.bravivo.core.pojo.Note;
import com.bravivo.core.pojo.SyncGeneralData;
import com.bravivo.core.pojo.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.user.SharedPrefsUserStore;
import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;
import stubs.sync.SyncServer;

/** Job 1: the upload at start (SplashActivity -> POST /account/sync_data_force). */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private final String defaultUrl = System.getProperty("api.base.url");
    private SyncServer server;

    @Before
    public void startServer() throws Exception {
        // The injector creates the API lazily, when the first SplashActivity is constructed.
        server = SyncServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.setProperty("api.base.url", defaultUrl);
    }

    @Test
    public void splashUploadsStoredUserWithAllNotesThenOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SharedPrefsUserStore(app).saveUser(new User("Ann", "ann@example.com", "null"));
        NoteDatabase db = new NoteDatabase(app);
        db.addNote("red", null, "Pay rent", "");
        db.addNote("green", null, "Read", "a book");
        db.moveToDone(db.getNotesByCategory("green").get(0).getId());

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SyncGeneralData stored = awaitUpload("ann@example.com");
        assertEquals("Ann", stored.getUser().getName());
        assertEquals(List.of("Pay rent"), names(stored.getCurrentNotes()));
        assertEquals(List.of("Read"), names(stored.getDoneNotes()));
        assertEquals("a book", stored.getDoneNotes().get(0).getNote());
    }

    @Test
    public void splashWithoutStoredUserPostsNothing() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort());
            socket.setSoTimeout(1000);

            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

            assertEquals(MainActivity.class.getName(),
                    Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertThrows(SocketTimeoutException.class, socket::accept);
        }
    }

    /** Reads the server's record for the token back until it holds the uploaded notes (up to 10 s). */
    private SyncGeneralData awaitUpload(String token) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        SyncGeneralData record;
        do {
            Thread.sleep(50);
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + server.port() + SyncServer.SYNC_DATA).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("{\"user\":{\"token\":\"" + token + "\"}}").getBytes(StandardCharsets.UTF_8));
            record = new Gson().fromJson(
                    new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), SyncGeneralData.class);
        } while (record.getCurrentNotes() == null && System.currentTimeMillis() < end);
        return record;
    }

    private static List<String> names(List<Note> notes) {
        List<String> names = new ArrayList<>();
        for (Note note : notes) {
            names.add(note.getName());
        }
        return names;
    }
}
