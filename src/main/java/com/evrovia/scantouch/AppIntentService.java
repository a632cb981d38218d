/*
 * Base for background intent services. Before any work starts, onCreate takes the configuration,
 * preferences and Room database from the application, so subclasses can use them.
 */
package com.evrovia.scantouch;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import com.evrovia.scantouch.database.Preferences;
import com.evrovia.scantouch.room.AppDatabase;

public abstract class AppIntentService extends IntentService {
    protected AppApplication application;

    protected AppConfiguration configuration;
    protected Preferences preferences;
    protected AppDatabase database;

    public AppIntentService(String name) {
        super(name);
    }

    /**
     * Subclasses must call super first, since the fields stay null until this method runs.
     */
    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();

        application = (AppApplication) getApplicationContext();

        configuration = application.getMainConfiguration();
        preferences = application.getPreferences();
        database = application.getAppDatabase();
    }
}
