package pyt.kvasik.vlad.e_matrix;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bravivo.core.pojo.Note;

import app.core.BaseAppWidget;

import java.util.Arrays;
import java.util.List;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

/**
 * Home-screen widget with the four colour squares. Each square lists the names of its notes and
 * takes its colour from the "colors" preferences, as the squares of MainActivity do.
 */
public class FreeVersionWidget extends BaseAppWidget {

    private static final List<String> CATEGORIES = Arrays.asList("red", "orange", "yellow", "green");
    private static final int[] SQUARES = {R.id.widget_red, R.id.widget_orange, R.id.widget_yellow, R.id.widget_green};

    @Override
    public void updateWidget(Context context, AppWidgetManager manager, int widgetId) {
        this.context = context;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.free_version_widget);
        preferences = context.getSharedPreferences("colors", Context.MODE_PRIVATE);

        StringBuilder[] texts = {new StringBuilder(), new StringBuilder(), new StringBuilder(), new StringBuilder()};
        // Its own NoteDatabase: the one that triggered this update may still hold its database open.
        for (Note note : new NoteDatabase(context).getAllNotes()) {
            // Notes whose category is not one of the four colours have no square and are skipped.
            int square = CATEGORIES.indexOf(note.getCategory());
            if (square >= 0) {
                texts[square].append("• ").append(note.getName()).append("\n");
            }
        }
        for (int i = 0; i < SQUARES.length; i++) {
            remoteViews.setTextViewText(SQUARES[i], texts[i]);
            // A stored value of 0 is treated as unset, so that square keeps its layout background.
            int color = preferences.getInt(CATEGORIES.get(i), 0);
            if (color != 0) {
                remoteViews.setInt(SQUARES[i], "setBackgroundColor", color);
            }
        }
        manager.updateAppWidget(widgetId, remoteViews);
    }
}
