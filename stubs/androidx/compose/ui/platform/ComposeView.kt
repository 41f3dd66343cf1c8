// Stand-in for Compose's Android platform layer (not served): a View that runs real Compose in an
// ImageComposeScene, draws its frames, passes touches on as pointer events and provides LocalContext and the
// Android URI handler (a link opens as an ACTION_VIEW intent). The work desktop Compose sends to the AWT event
// thread runs on the main looper, as Compose on Android posts it there.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

class ComposeView(context: Context) : View(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    // Recomposition and effects run on the main looper, as on a device.
    private val mainDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { mainHandler.post(block) }
    }
    private var content: @Composable () -> Unit = {}
    private var framePosted = false
    private val frame = Runnable { framePosted = false; drawFrame() }
    private val writeObserver = Snapshot.registerGlobalWriteObserver { mainHandler.post { scheduleFrame() } }
    var scene: ImageComposeScene? = null
        private set
    var lastFrame: org.jetbrains.skia.Image? = null
        private set

    init {
        coil3.AssetUriFetcher.install(context)
        MainLooperEvents.install
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        scene?.setContent { Provide(content) }
        scheduleFrame()
    }

    @Composable
    private fun Provide(content: @Composable () -> Unit) =
        CompositionLocalProvider(LocalContext provides context, LocalUriHandler provides uriHandler, content = content)

    private val uriHandler = object : UriHandler {
        override fun openUri(uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        scene?.close()
        scene = ImageComposeScene(w, h, Density(resources.displayMetrics.density), mainDispatcher) { Provide(content) }
        scheduleFrame()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        writeObserver.dispose()
        scene?.close()
        scene = null
    }

    /** Renders the scene at the main clock's time, then asks for another frame while it has work. */
    fun drawFrame() {
        val scene = scene ?: return
        lastFrame = scene.render(SystemClock.uptimeMillis() * 1_000_000L)
        invalidate()
        if (scene.hasInvalidations()) scheduleFrame()
    }

    fun scheduleFrame() {
        // At most one frame is pending, and it runs after a fixed 16 ms delay, whereas Compose on
        // Android times its frames by the Choreographer's vsync.
        if (!framePosted) { framePosted = true; mainHandler.postDelayed(frame, 16) }
    }

    override fun onDraw(canvas: Canvas) {
        val image = lastFrame ?: return
        val pixels = org.jetbrains.skia.Bitmap.makeFromImage(image).readPixels() ?: return
        val argb = IntArray(image.width * image.height) { i ->
            // Skia's N32 is BGRA in memory; Android's ints are ARGB.
            val o = i * 4
            (pixels[o + 3].toInt() and 255 shl 24) or (pixels[o + 2].toInt() and 255 shl 16) or
                (pixels[o + 1].toInt() and 255 shl 8) or (pixels[o].toInt() and 255)
        }
        canvas.drawBitmap(Bitmap.createBitmap(argb, image.width, image.height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the first pointer's down, move, up and cancel are passed on; other actions, such as
        // a second finger's ACTION_POINTER_DOWN, return false, whereas Compose on Android tracks
        // every pointer. A cancel is sent as a plain release, where Compose on Android cancels the
        // gesture.
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> return false
        }
        scene?.sendPointerEvent(type, Offset(event.x, event.y), timeMillis = event.eventTime, type = PointerType.Touch)
        scheduleFrame()
        return true
    }
}

/**
 * Desktop Compose runs some of its UI work on the AWT event thread (RectManager's delayed callbacks, which compact the
 * rectangles that layout reads); here the main looper is the UI thread, so that work is handed to it and never runs
 * beside a layout.
 */
private object MainLooperEvents : EventQueue() {
    val install by lazy { Toolkit.getDefaultToolkit().systemEventQueue.push(this) }

    override fun dispatchEvent(event: AWTEvent) {
        if (event is InvocationEvent) Handler(Looper.getMainLooper()).post { event.dispatch() } else super.dispatchEvent(event)
    }
}
