package net.ghosttogether.app

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import unnamed.AppRoot

/** The launcher activity: shows the app's root composable. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { AppRoot() } })
    }
}
