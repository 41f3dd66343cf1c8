package net.ghosttogether.app;

import android.app.Application;

/** The application; {@link #instance} is the running one. */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
