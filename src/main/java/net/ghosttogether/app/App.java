/*
 * Sets up the process at launch: publishes the running Application statically, runs the startup
 * initializers, then loads the saved session and theme.
 */
package net.ghosttogether.app;

import android.app.Application;

import unnamed.SessionStore;
import unnamed.StartupInitializer;
import unnamed.StartupRegistry;
import unnamed.ThemeSettings;

/** The application; {@link #instance} is the running one. */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything reaching App.instance during the later steps finds it.
        instance = this;
        // Initializing StartupInitializer registers its initializers, which run now.
        new StartupInitializer();
        StartupRegistry.start(this);
        SessionStore.load(this);
        ThemeSettings.load(this);
    }
}
