/*
 * Base class for home-screen widgets: the system's onUpdate fans out to the abstract updateWidget
 * once for each widget id, so subclasses handle one widget at a time.
 */
package app.core;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

abstract public class BaseAppWidget extends AppWidgetProvider {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public RemoteViews remoteViews;
    public SharedPreferences preferences;


    abstract public void updateWidget(Context context, AppWidgetManager manager, int widgetId);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            updateWidget(context, appWidgetManager, id);
        }
    }
}
