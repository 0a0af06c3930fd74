/*
 * Drives MainActivity under Robolectric to check four behaviours. Stored square colours are
 * applied. The about/update sheet shows on the first resume and again only after the "user_info"
 * preferences are cleared. Toolbar, drawer, back press and square taps start the expected screens.
 * A long press opens only the colour picker, whose choice is both saved and painted. Each test
 * builds its own activity, and the "colors" preferences file carries state between the app and the
 * assertions. The three private helpers read a square's colour, find a showing dialog fragment of
 * a given class after draining the main looper, and pop the next started activity's class name.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.AddNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.DoneNotesActivity;
import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.NotesListActivity;
import pyt.kvasik.vlad.e_matrix.activities.ProfileActivity;
import pyt.kvasik.vlad.e_matrix.dialogs.AboutUpdateDialog;
import pyt.kvasik.vlad.e_matrix.dialogs.ColorPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Casts the square's background to ColorDrawable, so any other drawable type on the square
     * throws ClassCastException rather than returning a colour; the result is the packed ARGB int.
     */
    private static int background(MainActivity main, int square) {
        return ((ColorDrawable) main.findViewById(square).getBackground()).getColor();
    }

    /**
     * Drains pending main-looper work first, because dialog fragments are shown through fragment
     * transactions that would not yet be in the manager. Returns the first fragment of the given
     * class whose dialog is showing, or null when there is none, which is how a dismissed sheet is
     * detected.
     */
    private static DialogFragment sheet(MainActivity main, Class<?> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * Consumes the next queued started intent, so successive calls see successive starts; null
     * means nothing was started since the last call.
     */
    private static String started(MainActivity main) {
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void storedColourPaintsItsSquareAndAboutSheetShowsOnFirstResumeOnly() {
        Context app = RuntimeEnvironment.getApplication();
        // apply() updates the in-memory preferences at once, so the value is already visible when
        // the activity reads it during setup below.
        app.getSharedPreferences("colors", Context.MODE_PRIVATE).edit().putInt("orange", 0xff123456).apply();

        // setup() takes the activity through create, start and resume, so the first-resume sheet
        // is already queued. The controller is kept so that pause and resume can be replayed later
        // on the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(0xff123456, background(main, ViewIds.orangeView));
        // A square with no stored value falls back to its colour resource; red is checked as the
        // example.
        assertEquals(ContextCompat.getColor(app, R.color.square_red_color), background(main, ViewIds.redView));

        DialogFragment about = sheet(main, AboutUpdateDialog.class);
        about.requireView().findViewById(ViewIds.aboutUpdateClose).performClick();
        assertNull(sheet(main, AboutUpdateDialog.class));
        // A second resume of the same activity must not bring the sheet back once it has been
        // closed.
        controller.pause().resume();
        assertNull(sheet(main, AboutUpdateDialog.class));

        // The button closes it as well (the sheet shows again once the "shown" mark is gone).
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        sheet(second, AboutUpdateDialog.class).requireView().findViewById(ViewIds.aboutUpdateButton).performClick();
        assertNull(sheet(second, AboutUpdateDialog.class));
    }

    @Test
    public void toolbarDrawerBackAndSquaresOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // clickMenuItem goes through the options-menu path, so this checks the toolbar's add
        // action rather than a view click.
        Shadows.shadowOf(main).clickMenuItem(R.id.add);
        assertEquals(AddNoteActivity.class.getName(), started(main));

        NavigationView nav = main.findViewById(ViewIds.navigationView);
        DrawerLayout drawer = main.findViewById(ViewIds.drawerLayout);
        // performIdentifierAction fires the navigation listener without opening the drawer; each
        // start is read and consumed right after its call.
        nav.getMenu().performIdentifierAction(R.id.nav_done, 0);
        assertEquals(DoneNotesActivity.class.getName(), started(main));
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        assertEquals(ProfileActivity.class.getName(), started(main));

        // Opened without animation, so the back press below starts from a fully open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        // Back with the drawer open must close the drawer and not the activity, as the isFinishing
        // check below confirms.
        main.onBackPressed();
        // Robolectric draws no frames, so the drawer's slide is stepped as drawing would step it.
        for (int frame = 0; frame < 50; frame++) {
            // Fifty steps of 16 ms advance 800 ms of looper time in all.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.findViewById(ViewIds.yellowView).performClick();
        Intent list = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NotesListActivity.class.getName(), list.getComponent().getClassName());
        // The square's colour name travels under the "color" extra.
        assertEquals("yellow", list.getStringExtra("color"));

        // The toolbar's Up arrow of these screens (and of the notes list, in NotesListTest) leads back here.
        for (Class<? extends AppCompatActivity> screen : List.of(DoneNotesActivity.class, ProfileActivity.class)) {
            AppCompatActivity opened = Robolectric.setupActivity(screen);
            assertTrue(Shadows.shadowOf(opened).clickMenuItem(android.R.id.home));
            // Returns the intent that Up navigation would use, so its target class shows where Up
            // leads.
            Intent up = opened.getSupportParentActivityIntent();
            assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        }
    }

    @Test
    public void longPressOpensColourPickerOnlyAndPickPaintsAndStoresTheSquare() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first-run sheet shows on this fresh activity too; it is dismissed so it cannot be
        // mistaken for the picker.
        sheet(main, AboutUpdateDialog.class).dismiss();
        View green = main.findViewById(ViewIds.greenView);

        // A finger held on the square past the long-press timeout, then lifted.
        long down = SystemClock.uptimeMillis();
        green.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing twice the long-press timeout lets the view's pending long-click check fire
        // before the finger is lifted.
        ShadowLooper.idleMainLooper(2L * ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        long up = SystemClock.uptimeMillis();
        green.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        // No list screen starts, so the release after a long press does not also count as a tap.
        assertNull(started(main));

        DialogFragment picker = sheet(main, ColorPickerDialog.class);
        picker.requireView().findViewById(R.id.blue).performClick();
        int blue = ContextCompat.getColor(main, R.color.square_blue_color);
        // The key is the square's own name, the same scheme the first test seeds for orange.
        assertEquals(blue, main.getSharedPreferences("colors", Context.MODE_PRIVATE).getInt("green", 0));
        assertEquals(blue, background(main, ViewIds.greenView));
        // Picking a colour also closes the picker.
        assertNull(sheet(main, ColorPickerDialog.class));
    }
}
