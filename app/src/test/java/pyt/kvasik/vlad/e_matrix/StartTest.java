/*
 * Checks that the launcher activity opens MainActivity and that each square lists the names of its
 * category's notes as "• name" lines, in the order they were added.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithEachNoteInItsSquare() {
        NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
        db.addNote("red", null, "Pay rent", "");
        // Its note text "a book" is expected not to show, because the square shows only names.
        db.addNote("green", null, "Read", "a book");
        db.addNote("red", null, "Call mom", "");

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // The two red notes keep the order they were inserted in, with the green note between them
        // ignored.
        assertEquals("• Pay rent\n• Call mom\n", ((TextView) main.findViewById(ViewIds.redView)).getText().toString());
        // A category with no notes gives an empty string, not a placeholder.
        assertEquals("", ((TextView) main.findViewById(ViewIds.orangeView)).getText().toString());
        assertEquals("• Read\n", ((TextView) main.findViewById(ViewIds.greenView)).getText().toString());
    }
}
