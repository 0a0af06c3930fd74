package pyt.kvasik.vlad.e_matrix;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bravivo.core.pojo.Note;

import app.core.BaseAppWidget;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

/**
 * Home-screen widget with the four colour squares. Each square lists the names of its notes and
 * takes its colour from the "colors" preferences, as the squares of MainActivity do.
 */
public class FreeVersionWidget extends BaseAppWidget {

    public FreeVersionWidget() {
        super();
    }

    @Override
    public void updateWidget(Context context, AppWidgetManager manager, int widgetId) {
        this.context = context;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.free_version_widget);
        preferences = context.getSharedPreferences("colors", Context.MODE_PRIVATE);

        showNotesByColor();
        loadColors();

        manager.updateAppWidget(widgetId, remoteViews);
    }

    /* Fills each square with "• name" lines, in the order MainActivity uses */
    private void showNotesByColor() {
        StringBuilder red = new StringBuilder();
        StringBuilder orange = new StringBuilder();
        StringBuilder yellow = new StringBuilder();
        StringBuilder green = new StringBuilder();
        // A helper of its own: the NoteDatabase that triggered this update may still hold its
        // database open.
        for (Note note : new NoteDatabase(context).getAllNotes()) {
            String category = note.getCategory();
            if (category == null) continue;
            // Notes whose category is not one of the four colours have no square and are skipped.
            switch (category) {
                case "red":
                    red.append("• ").append(note.getName()).append("\n");
                    break;
                case "orange":
                    orange.append("• ").append(note.getName()).append("\n");
                    break;
                case "yellow":
                    yellow.append("• ").append(note.getName()).append("\n");
                    break;
                case "green":
                    green.append("• ").append(note.getName()).append("\n");
                    break;
            }
        }
        remoteViews.setTextViewText(R.id.widget_red, red);
        remoteViews.setTextViewText(R.id.widget_orange, orange);
        remoteViews.setTextViewText(R.id.widget_yellow, yellow);
        remoteViews.setTextViewText(R.id.widget_green, green);
    }

    /* A stored value of 0 is treated as unset, so that square keeps its layout background */
    private void loadColors() {
        try {
            int red = preferences.getInt("red", 0);
            if (red != 0) {
                remoteViews.setInt(R.id.widget_red, "setBackgroundColor", red);
            }
            int orange = preferences.getInt("orange", 0);
            if (orange != 0) {
                remoteViews.setInt(R.id.widget_orange, "setBackgroundColor", orange);
            }
            int yellow = preferences.getInt("yellow", 0);
            if (yellow != 0) {
                remoteViews.setInt(R.id.widget_yellow, "setBackgroundColor", yellow);
            }
            int green = preferences.getInt("green", 0);
            if (green != 0) {
                remoteViews.setInt(R.id.widget_green, "setBackgroundColor", green);
            }
        } catch (ClassCastException ignored) {
        }
    }
}
