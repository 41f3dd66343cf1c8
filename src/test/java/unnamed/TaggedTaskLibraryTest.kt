package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
        val handler = zf2.Ref(mutableStateOf<Any?>(a41 { got.add(it); Unit }))
        val registry = r40()
        val uri = Uri.parse("file:///picked.png")
        registry.f["pick"] = "early"
        registry.g.putParcelable("pick", r3(Activity.RESULT_OK, Intent().setData(uri)))
        val holder = y3()
        TaggedTask(holder, registry, "pick", mj(), handler, 0).b(DisposableEffectScope())
        val code = registry.b["pick"]!!
        assertTrue(code >= 65536)
        assertEquals(listOf("pick", "pick"), listOf(registry.a[code], holder.a.key))
        assertEquals(listOf("early", uri), got)
        // Registered again (a recomposition): the same code, and nothing is delivered twice.
        TaggedTask(y3(), registry, "pick", mj(), handler, 0).b(DisposableEffectScope())
        assertEquals(code to 2, registry.b["pick"] to got.size)
    }
}
