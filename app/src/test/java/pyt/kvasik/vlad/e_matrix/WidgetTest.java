/*
 * Checks that the home-screen widget shows each category's note names as "• name" lines and
 * refreshes after each database change without an explicit update call. It also checks that
 * choosing grey in MainActivity's colour picker recolours the widget's red square.
 */
package pyt.kvasik.vlad.e_matrix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.activities.MainActivity;
import pyt.kvasik.vlad.e_matrix.dialogs.ColorPickerDialog;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's widget manager shadow, which creates widgets and returns their inflated views.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private TextView square(int widgetId, int id) {
        return widgets.getViewFor(widgetId).findViewById(id);
    }

    @Test
    public void widgetShowsSquaresAndFollowsNoteChangesAndColourPicks() {
        NoteDatabase db = new NoteDatabase(app);
        db.addNote("red", null, "Pay rent", "");
        // Creating the widget runs the provider once, so the note stored before it already shows.
        int widgetId = widgets.createWidget(FreeVersionWidget.class, R.layout.free_version_widget);
        assertEquals("• Pay rent\n", square(widgetId, R.id.widget_red).getText().toString());

        db.addNote("green", null, "Read", "a book");
        db.addNote("red", null, "Call mom", "");
        assertEquals("• Pay rent\n• Call mom\n", square(widgetId, R.id.widget_red).getText().toString());
        assertEquals("• Read\n", square(widgetId, R.id.widget_green).getText().toString());
        assertEquals("", square(widgetId, R.id.widget_orange).getText().toString());

        // Moves "Pay rent", the first red note, so only "Call mom" is left.
        db.moveToDone(db.getNotesByCategory("red").get(0).getId());
        assertEquals("• Call mom\n", square(widgetId, R.id.widget_red).getText().toString());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A long click on the red square is expected to open a ColorPickerDialog fragment.
        main.findViewById(ViewIds.redView).performLongClick();
        // Lets the fragment transaction commit so the dialog is in the fragment list.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the picker dialog is clicked. Its grey swatch sets the red category's colour.
            if (f instanceof ColorPickerDialog) {
                ((ColorPickerDialog) f).getDialog().findViewById(R.id.grey).performClick();
            }
        }
        // The widget's red square should now have the grey square colour as a plain ColorDrawable.
        assertEquals(ContextCompat.getColor(app, R.color.square_grey_color),
                ((ColorDrawable) square(widgetId, R.id.widget_red).getBackground()).getColor());
    }
}
