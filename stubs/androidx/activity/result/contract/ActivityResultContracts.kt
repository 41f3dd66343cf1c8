// Stand-in for androidx.activity's result contracts (not served): an intent to start and how to read its result.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts {
    /** Picks content of a MIME type, e.g. image/png; the result is its Uri, or null when cancelled. */
    class GetContent : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

        override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == Activity.RESULT_OK) intent?.data else null
    }

    /** Picks several items of a MIME type; the result is their Uris (clip data, else the one data Uri), empty when cancelled. */
    class GetMultipleContents : ActivityResultContract<String, List<Uri>>() {
        override fun createIntent(context: Context, input: String) =
            GetContent().createIntent(context, input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData ?: return listOfNotNull(intent.data)
            // Unlike the library, which also keeps intent.data and drops repeated and null Uris,
            // this returns only the clip items' Uris, in order, with repeats kept.
            return List(clip.itemCount) { clip.getItemAt(it).uri }
        }
    }
}
