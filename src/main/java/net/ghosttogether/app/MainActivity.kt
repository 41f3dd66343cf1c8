/*
 * Hosts the app's single Compose tree: onCreate sets a ComposeView showing AppRoot, and every
 * setContentView also registers the window's decor view with the draw-sync executor. The
 * fully-drawn reporter is built lazily on first use and makes its report through that same
 * executor. Activity results go to the composition's launchers first.
 */
package net.ghosttogether.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.ActivityResults
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import unnamed.AppRoot
import unnamed.DrawSyncExecutor
import unnamed.FullyDrawnReporter
import unnamed.HostActivity

/** The launcher activity: shows the app's root composable. */
class MainActivity : HostActivity(), LifecycleOwner {
    /** Its lifecycle, reported to it by the lifecycle dispatch the app starts with (StartupInitializer). */
    override val lifecycle = LifecycleRegistry.createUnsafe(this)

    /**
     * Built with the activity when it is constructed; setContentView later hands it the decor
     * view, and fullyDrawnReporter is built on it.
     */
    @JvmField
    val drawSync = DrawSyncExecutor(this)

    /** Reports the activity fully drawn, on the frame after the app says its content is there. */
    @JvmField
    val fullyDrawnReporter = lazy { FullyDrawnReporter(drawSync) { reportFullyDrawn() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply { setContent { AppRoot() } })
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Runs after super has attached the new content, and again on every later setContentView
        // call.
        drawSync.registerDrawListener(window.decorView)
    }

    /** Results of intents started by the composition's launchers go back to them. */
    @Deprecated("platform")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!ActivityResults.dispatch(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** The Compose compiler's stability flags of the class, as the files read them. */
        @JvmField val STABILITY = 0
    }
}
