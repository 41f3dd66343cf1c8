package net.ghosttogether.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: shows the app's root composable. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
