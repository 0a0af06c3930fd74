/*
 * Each test points the app's API base URL, held in a system property, at a local SyncServer
 * started in startServer, and stopServer restores the earlier value. Some tests repoint it at a
 * raw socket or a scripted HttpServer instead. Because answers come back asynchronously, the tests
 * poll. idleMainLooperUntil drains the looper until a condition holds, and awaitUpload re-reads
 * the server's record. post talks to the SyncServer directly, both to seed records and to read
 * them back. signInResult replays the Google sign-in result into ProfileActivity, so no real
 * sign-in screen runs.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravivo.core.pojo.Note;
import com.bravivo.core.pojo.SyncGeneralData;
import com.bravivo.core.pojo.User;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.core.Resource;
import app.user.SharedPrefsUserStore;
import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.ProfileActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;
import pyt.kvasik.vlad.e_matrix.injection.ProfileRepository;
import stubs.sync.SyncServer;

/**
 * The upload at start (SplashActivity -> POST /account/sync_data_force) and ProfileActivity: stored user, Google
 * sign-in and sync, store links, About.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Captured before any test changes the property, so stopServer can put it back.
     */
    private final String defaultUrl = System.getProperty("api.base.url");
    private SyncServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The injector creates the API lazily, when the first SplashActivity or ProfileRepository is constructed.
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
        new SharedPrefsUserStore(app).saveUser(new User("Ann", "ann@example.com", "null"));
        NoteDatabase db = new NoteDatabase(app);
        db.addNote("red", null, "Pay rent", "");
        db.addNote("green", null, "Read", "a book");
        // Moving the green note to done splits the upload into one current note and one done note.
        db.moveToDone(db.getNotesByCategory("green").get(0).getId());

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // The splash has already moved on to the main screen here; the upload is checked
        // afterwards by polling the server.
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The server keys records by the user's token, which for these users is the e-mail
        // address.
        SyncGeneralData stored = awaitUpload("ann@example.com");
        assertEquals("Ann", stored.getUser().getName());
        assertEquals(List.of("Pay rent"), names(stored.getCurrentNotes()));
        assertEquals(List.of("Read"), names(stored.getDoneNotes()));
        assertEquals("a book", stored.getDoneNotes().get(0).getNote());
    }

    @Test
    public void splashWithoutStoredUserPostsNothing() throws Exception {
        // A loopback socket on a free port (0) that nothing serves: any request from the splash
        // would be a connection waiting for accept().
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort());
            // accept() gives up after 1000 ms, so the SocketTimeoutException below shows that no
            // connection arrived within that time.
            socket.setSoTimeout(1000);

            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertThrows(SocketTimeoutException.class, socket::accept);
        }
    }

    @Test
    public void signInSyncsUserAndReplacesLocalNotesWithServers() throws Exception {
        String photo = "http://127.0.0.1:" + server.port() + "/ann.png";
        // Seeds the server's record for this token before sign-in, so the sync answer brings these
        // notes back in place of the local one.
        post(SyncServer.SYNC_DATA_FORCE, "{\"user\":{\"name\":\"Ann\",\"token\":\"ann@example.com\",\"photoUrl\":\"" + photo
                + "\"},\"currentNotes\":[{\"category\":\"orange\",\"name\":\"Server note\"}],"
                + "\"doneNotes\":[{\"category\":\"red\",\"name\":\"Server done\"}]}");
        NoteDatabase db = new NoteDatabase(app);
        db.addNote("red", null, "Local note", "");
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);

        profile.findViewById(ViewIds.signInButton).performClick();
        signInResult(profile, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                account("Ann", "ann@example.com", Uri.parse(photo))));
        // Sign-in syncs in the background; the loop polls until a user has been stored before
        // checking the screen and the notes.
        idleMainLooperUntil(() -> new SharedPrefsUserStore(app).getUser() != null);

        User stored = new SharedPrefsUserStore(app).getUser();
        assertEquals("ann@example.com", stored.getToken());
        assertEquals(photo, stored.getPhotoUrl());
        TextView name = profile.findViewById(ViewIds.userName);
        assertEquals("Ann", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, profile.findViewById(ViewIds.signInButton).getVisibility());
        // A Glide target tag on the avatar view shows that a load into it was started; the
        // stored-user test below expects no tag when the photo URL is "null".
        assertNotNull(profile.findViewById(ViewIds.avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals("Server note", db.getAllNotes().get(0).getName());
        // Only the server's note remains, so the local note was replaced rather than merged.
        assertEquals(1, db.getAllNotes().size());
        assertEquals("Server done", db.getDoneNotes().get(0).getName());
    }

    @Test
    public void syncErrorStatusReachesObserversAndAnEmptyAnswerChangesNothing() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers the first call with status
        // 500 and the body "server error", and every later call with 200 and the body null.
        HttpServer answers = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicInteger calls = new AtomicInteger();
        answers.createContext("/", exchange -> {
            byte[] body = (calls.incrementAndGet() == 1 ? "server error" : "null").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calls.get() == 1 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answers.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + answers.getAddress().getPort());
        NoteDatabase db = new NoteDatabase(app);
        db.addNote("red", null, "Local note", "");
        ProfileRepository repository = new ProfileRepository();
        try {
            repository.syncData(new User("Ann", "ann@example.com", "null"));
            idleMainLooperUntil(() -> repository.getResult().getValue() != null);
            // Status 500 must surface as Resource.Error in the observed result.
            assertTrue(repository.getResult().getValue() instanceof Resource.Error);

            // A successful answer without a body: result and local notes stay as they are.
            repository.syncData(new User("Ann", "ann@example.com", "null"));
            long end = System.currentTimeMillis() + 10_000;
            while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Two calls confirm that the second request reached the server before the unchanged
            // state is checked.
            assertEquals(2, calls.get());
            // Still the error from the first call: a 200 answer whose body is null leaves the
            // result as it was.
            assertTrue(repository.getResult().getValue() instanceof Resource.Error);
            assertEquals("Local note", db.getAllNotes().get(0).getName());
        } finally {
            answers.stop(0);
        }
    }

    @Test
    public void signInWithoutNameOrEmailOrFailedShowsItsToastAndStoresNothing() {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);

        profile.findViewById(ViewIds.signInButton).performClick();
        signInResult(profile, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()));
        assertEquals(profile.getString(R.string.not_enough_info_from_google_account), ShadowToast.getTextOfLatestToast());

        profile.findViewById(ViewIds.signInButton).performClick();
        signInResult(profile, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        assertEquals(profile.getString(R.string.error_in_google_sign_in_process), ShadowToast.getTextOfLatestToast());

        // Neither failed path saves a user.
        assertNull(new SharedPrefsUserStore(app).getUser());
    }

    @Test
    public void storedUserWithoutPhotoIsShownWithoutAvatarLoad() {
        new SharedPrefsUserStore(app).saveUser(new User("Ann", "ann@example.com", "null"));

        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);

        TextView name = profile.findViewById(ViewIds.userName);
        assertEquals("Ann", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, profile.findViewById(ViewIds.signInButton).getVisibility());
        // With the photo stored as the text "null", no Glide load is started into the avatar.
        assertNull(profile.findViewById(ViewIds.avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void storeButtonsOpenMarketLinksOrToastWhenNothingOpensThem() {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        ShadowActivity shadow = shadowOf(profile);

        profile.findViewById(ViewIds.rateAppButton).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.bravivo_plus", rate.getDataString());
        profile.findViewById(ViewIds.ownAppButton).performClick();
        assertEquals("market://details?id=com.example.e_matrix", shadow.getNextStartedActivity().getDataString());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves a started intent. The screen answers that with the rate_error toast.
        shadowOf(app).checkActivities(true);
        profile.findViewById(ViewIds.ownAppButton).performClick();
        // Nothing is recorded as started, because the start failed.
        assertNull(shadow.getNextStartedActivity());
        assertEquals(profile.getString(R.string.rate_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);

        profile.findViewById(ViewIds.aboutButton).performClick();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The message starts with a line break before the app name and version.
        assertEquals("\nE-Matrix 1.0", message.getText().toString());
    }

    /** Hands the sign-in screen's result back to the activity that started it (request code 7). */
    private static void signInResult(ProfileActivity profile, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // The action prefix shows that the started intent is the Google sign-in screen;
        // receiveResult then delivers resultCode and data as that intent's result.
        assertTrue(started.intent.getAction().startsWith("com.google.android.gms.auth."));
        shadowOf(profile).receiveResult(started.intent, resultCode, data);
    }

    private static GoogleSignInAccount account(String name, String email, Uri photo) {
        // play-services-auth's own factory: id, idToken, email, displayName, givenName, familyName,
        // photoUrl, expiration, obfuscatedIdentifier, scopes
        return GoogleSignInAccount.zaa(null, null, email, name, null, null, photo, 0L, "ann", new HashSet<>());
    }

    /** Runs the main looper's tasks every 20 ms until done holds (up to 10 s): Retrofit answers on the main thread. */
    private static void idleMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Sleeps before each drain, giving a response on a background thread time to post its
            // work. On timeout the method returns quietly and the caller's assertions report the
            // failure.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Reads the server's record for the token back until it holds the uploaded notes (up to 10 s). */
    private SyncGeneralData awaitUpload(String token) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        SyncGeneralData record;
        do {
            Thread.sleep(50);
            // A sync_data request carrying only the token reads the stored record back as JSON.
            record = new Gson().fromJson(post(SyncServer.SYNC_DATA, "{\"user\":{\"token\":\"" + token + "\"}}"),
                    SyncGeneralData.class);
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

    private String post(String path, String json) throws Exception {
        // Always targets the SyncServer started in startServer, not the API base URL, which some
        // tests point elsewhere.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
