/*
 * Drives the real app inside a Robolectric test. It launches MainActivity, finds its Compose view,
 * walks the semantics tree for texts and actions, and sends synthetic touches. Every action ends
 * with step(), which advances the paused main looper by one frame, so effects are visible to the
 * next query. Helpers below read back drawn pixels and reset the app-wide timeline, which outlives
 * a single test.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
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
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    /**
     * The content frame's first child is cast to ComposeView, so this only works once the activity
     * has set Compose content.
     */
    val view get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /** Runs the main looper and frames for a moment. */
    fun step() {
        // Advances the paused looper's clock by one frame's worth. The short real sleep lets work
        // on other threads progress between frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }

    /**
     * Polls the condition once per frame against wall-clock time. On timeout, the failure lists
     * every text on screen to show what was there instead.
     */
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
        // The unmerged tree keeps each child's text on its own node. The walk is pre-order across
        // every semantics owner of the view.
        view.scene?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Editable text is included, so a text field's current content is matched like a label.
     */
    private fun SemanticsNode.texts() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun waitForText(text: String) = waitFor("\"$text\"") { texts().any { text in it } }

    /**
     * Matching is by substring and the last match in pre-order wins. With both "Send" and "Send
     * report" on screen, node("Send") returns whichever of them is visited later.
     */
    fun node(text: String) = nodes().lastOrNull { n -> n.texts().any { text in it } } ?: error("no \"$text\" in ${texts()}")

    /** Taps the centre of the node that shows the text, through the host view's touch handling. */
    fun tap(text: String) = tap(node(text))

    fun tap(node: SemanticsNode) = tap(node.boundsInRoot.center)

    /**
     * A down and an up at the same point, each followed by a frame.
     */
    fun tap(at: Offset) {
        touch(MotionEvent.ACTION_DOWN, at.x, at.y)
        touch(MotionEvent.ACTION_UP, at.x, at.y)
    }

    /** Clicks the nearest clickable node that holds the node (its semantics click, which a moving list does not lose). */
    fun click(node: SemanticsNode) {
        var n = node
        // Climbs to the nearest ancestor with a click action. At the root, parent!! throws if none
        // was found.
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!()
        step()
    }

    /** Drags a finger from one point to another in small moves (after holding it down for [hold] frames), then lifts it. */
    fun drag(x: Float, fromY: Float, toY: Float, steps: Int = 20, hold: Int = 0) {
        touch(MotionEvent.ACTION_DOWN, x, fromY)
        repeat(hold) { step() }
        // The moves are evenly spaced and the last one lands on toY. For example, 20 steps from
        // 100 to 300 move 10 pixels each.
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / steps)
        touch(MotionEvent.ACTION_UP, x, toY)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down time and event time are both now, with no meta state. The event goes straight to
        // the ComposeView.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        step()
    }

    /** Logs in through the form and waits for the home route. */
    fun logIn(id: String, password: String) = apply {
        waitForText("Username or email")
        type(0, id)
        type(1, password)
        tap("Log in")
    }

    /** Types into the n-th text field on screen. */
    fun type(field: Int, text: String) {
        // The index counts only nodes with a SetText action, in pre-order. An index past the last
        // field throws.
        val f = nodes().filter { SemanticsActions.SetText in it.config }[field]
        f.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        step()
    }
}

/** Saves what the screen shows as a PNG. */
fun AppDriver.screenshot(path: String) {
    view.drawFrame()
    java.io.File(path).writeBytes(view.lastFrame!!.encodeToData(org.jetbrains.skia.EncodedImageFormat.PNG)!!.bytes)
}

/** How many pixels of the screen, or of the part [within], show exactly the colour [argb]. */
fun AppDriver.pixels(argb: Int, within: androidx.compose.ui.geometry.Rect? = null): Int {
    view.drawFrame()
    val width = view.lastFrame!!.width
    // The frame's pixels are read as little-endian ints, one per pixel in row-major order.
    val screen = java.nio.ByteBuffer.wrap(org.jetbrains.skia.Bitmap.makeFromImage(view.lastFrame!!).readPixels()!!).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer()
    // Index i maps to pixel (i mod width, i / width). With width 1080, index 2161 is pixel (1, 2).
    return (0 until screen.limit()).count { screen[it] == argb && (within == null || within.contains(Offset((it % width).toFloat(), (it / width).toFloat()))) }
}

/** Scrolls the node that shows the text fully into view by its scrolling parent and lets the scroll settle; gives the node as it then shows. */
fun AppDriver.scrollIntoView(text: String): SemanticsNode {
    val n = node(text)
    val scroller = generateSequence(n.parent) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
    val (top, bottom) = n.positionInRoot.y to n.positionInRoot.y + n.size.height
    val box = scroller.boundsInRoot
    // Scrolls down by the overflow when the node ends below the box, otherwise up by the gap when
    // it starts above, otherwise by 0. A node spanning 900 to 1000 in a box from 0 to 800 scrolls
    // by 200.
    scroller.config[SemanticsActions.ScrollBy].action!!(0f, if (bottom > box.bottom) bottom - box.bottom else minOf(0f, top - box.top))
    // Sixty frames give the scroll time to settle before the node is looked up again.
    repeat(60) { step() }
    return node(text)
}

/** The colour of a seed's placeholder image (stubs/server/images/) as the app decodes it. */
fun seedColour(name: String) = org.jetbrains.skia.Bitmap.makeFromImage(org.jetbrains.skia.Image.makeFromEncoded(
    server.BackendServer::class.java.getResource("/server/images/$name")!!.readBytes())).getColor(0, 0)

/** Empties the app-wide timeline state that one test may leave behind for the next. */
fun resetTimeline() {
    Timeline.timeline.value = emptyList()
    Timeline.likedIds.clear()
    Timeline.retweetedIds.clear()
    Timeline.hasMore.value = true
    Timeline.loading.value = false
    Timeline.errorMessage.value = ""
    // The fetching flag is cleared through reflection on the object's declared field rather than
    // through a property.
    Timeline::class.java.getDeclaredField("fetching").apply { isAccessible = true }.setBoolean(Timeline, false)
}
