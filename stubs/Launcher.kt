// androidx.activity's launcher and the image-picking contract under the renamed names the files use.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The content picker (ACTION_GET_CONTENT for a MIME type). */
class PickContract(val kind: Byte) : ActivityResultContract<String, Uri?>() {
    private val real = ActivityResultContracts.GetContent()
    override fun createIntent(context: Context, input: String) = real.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?) = real.parseResult(resultCode, intent)
}

class Launcher(val real: ManagedActivityResultLauncher<Any?, Any?>) {
    fun launch(input: Any?) = real.launch(input)
    override fun equals(other: Any?) = other is Launcher && other.real == real
    override fun hashCode() = real.hashCode()
}
