// Stand-in for androidx.activity.compose (not served): a launcher that starts the contract's intent from the
// composition's Activity and hands the result, read by the contract, to the callback.
package androidx.activity.compose

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(private val activity: Activity, private val contract: ActivityResultContract<I, O>, val requestCode: Int) {
    internal var onResult: (O) -> Unit = {}

    /**
     * Unlike the library, which routes launches through the Activity's ActivityResultRegistry,
     * this calls startActivityForResult directly, so a result reaches onResult only if the
     * Activity passes it to ActivityResults.dispatch.
     */
    fun launch(input: I) = activity.startActivityForResult(contract.createIntent(activity, input), requestCode)

    internal fun deliver(resultCode: Int, data: Intent?) = onResult(contract.parseResult(resultCode, data))
}

/** The launchers now in a composition, by request code; the Activity hands its results here. */
object ActivityResults {
    private val launchers = HashMap<Int, ManagedActivityResultLauncher<*, *>>()
    private var next = 1

    @JvmStatic
    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val launcher = launchers[requestCode] ?: return false
        launcher.deliver(resultCode, data)
        return true
    }

    internal fun <I, O> register(activity: Activity, contract: ActivityResultContract<I, O>) =
        ManagedActivityResultLauncher(activity, contract, next++).also { launchers[it.requestCode] = it }

    internal fun unregister(launcher: ManagedActivityResultLauncher<*, *>) = launchers.remove(launcher.requestCode)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as Activity
    val current = rememberUpdatedState(onResult)
    val launcher = remember(activity, contract::class) { ActivityResults.register(activity, contract) }
    launcher.onResult = { current.value(it) }
    DisposableEffect(launcher) { onDispose { ActivityResults.unregister(launcher) } }
    return launcher
}
