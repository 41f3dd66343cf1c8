package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.ghosttogether.app.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity under Robolectric and works its screen as a person would: reads texts, taps, types. */
class AppDriver {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val view get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /** Runs the main looper and frames for a moment. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }

    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; screen shows ${texts()}")
            step()
        }
    }

    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        view.scene?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun waitForText(text: String) = waitFor("\"$text\"") { texts().any { text in it } }

    fun node(text: String) = nodes().lastOrNull { n -> n.texts().any { text in it } } ?: error("no \"$text\" in ${texts()}")

    /** Taps the centre of the node that shows the text, through the host view's touch handling. */
    fun tap(text: String) {
        val c = node(text).boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        step()
    }

    /** Types into the n-th text field on screen. */
    fun type(field: Int, text: String) {
        val f = nodes().filter { SemanticsActions.SetText in it.config }[field]
        f.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        step()
    }
}
