package net.ghosttogether.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ActivityResults
import androidx.compose.ui.platform.ComposeView
import unnamed.AppRoot

/** The launcher activity: shows the app's root composable. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { AppRoot() } })
    }

    /** Results of intents started by the composition's launchers go back to them. */
    @Deprecated("platform")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!ActivityResults.dispatch(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }
}
