/*
 * Redraws app widgets with one fixed layout: onUpdate applies it to every id it is given, and
 * onReceive applies it to widget id 1 on every broadcast before normal dispatch. The other
 * overrides only delegate to the superclass.
 */
package com.torritor.sellers.provider;

import com.torritor.sellers.R;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.HashSet;
import java.util.Set;

public class ExampleAppWidgetProvider extends AppWidgetProvider {
    private static Set widgetIds = new HashSet();
    private boolean hasUpdated = false;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Passing the whole id array puts the same new RemoteViews on each listed widget in one
        // call.
        appWidgetManager.updateAppWidget(appWidgetIds, new RemoteViews(context.getPackageName(), R.layout.widget_example_app_widget));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The widget id is fixed at 1 and is not read from the intent.
        int myWidget = 1;

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_example_app_widget);
        appWidgetManager.updateAppWidget(myWidget, remoteViews);

        // Calling super lets AppWidgetProvider route the broadcast to onUpdate, onDeleted and the
        // other callbacks; without it none of those overrides would run.
        super.onReceive(context, intent);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }
}
