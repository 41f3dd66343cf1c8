/*
 * Registers an activity-result launcher through TaggedTask with a ResultRegistry that already
 * holds both a parsed and a parcelled result for the key. The test checks which request code it
 * picks and which results reach the handler.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.runtime.zf2

@RunWith(RobolectricTestRunner::class)
class TaggedTaskLibraryTest {
    @Test
    fun registeringALauncherTakesAFreeRequestCodeAndDeliversWaitingResultsOnce() {
        val got = mutableListOf<Any?>()
        // The handler lives in a state ref, as a Compose caller would hold it, and records every
        // value it is given.
        val handler = zf2.Ref(mutableStateOf<Any?>({ value: Any? -> got.add(value); Unit }))
        val registry = ResultRegistry()
        val uri = Uri.parse("file:///picked.png")
        registry.parsedPendingResults["pick"] = "early"
        registry.pendingResults.putParcelable("pick", ActivityResult(Activity.RESULT_OK, Intent().setData(uri)))
        val holder = ActivityResultLauncherHolder()
        TaggedTask(holder, registry, "pick", ActivityResultContracts.GetContent(), handler, 0).invoke(DisposableEffectScope())
        val code = registry.keyToRc["pick"]!!
        // The chosen code is at least 65536 and is recorded in both directions, and the launcher
        // carries the key.
        assertTrue(code >= 65536)
        assertEquals(listOf("pick", "pick"), listOf(registry.rcToKey[code], holder.launcher.key))
        // The parsed result is delivered first, then the parcelled one, which GetContent turns
        // into its data Uri.
        assertEquals(listOf("early", uri), got)
        // Registered again (a recomposition): the same code, and nothing is delivered twice.
        TaggedTask(ActivityResultLauncherHolder(), registry, "pick", ActivityResultContracts.GetContent(), handler, 0).invoke(DisposableEffectScope())
        assertEquals(code to 2, registry.keyToRc["pick"] to got.size)
    }
}
