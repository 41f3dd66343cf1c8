/*
 * Exercises a set of Compose-related classes by driving each through real compositions, pointer
 * events or coroutines and checking the results they produce. The compose helper, and the tests
 * that keep a scene open for input, build an ImageComposeScene at density 1, so dp and pixels
 * match and sizes can be asserted as plain integers. Pointer tests send touch events with
 * sendPointerEvent and render after each one, so the gesture coroutines resume before the next
 * event arrives. The Robolectric runner supplies Android classes such as MotionEvent, WindowInsets
 * and AutofillValue. The file-level Suppress lets the tests reach invisible members and call
 * restricted suspending functions directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import android.view.MotionEvent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.onPlaced
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.IntRect

/** Compose internals under other names, each driven by a real composition in an ImageComposeScene. */
@RunWith(RobolectricTestRunner::class)
class ComposeInternalsTest {
    /**
     * Builds a 200 by 200 scene at density 1, so 100.dp is 100 px. render runs composition,
     * measurement, placement and drawing once, which is when the callbacks inside content fire.
     * close then disposes the composition.
     */
    private fun compose(content: @Composable () -> Unit) {
        val scene = ImageComposeScene(200, 200, Density(1f), content = content)
        scene.render()
        scene.close()
    }

    @Test
    fun sizeElementBoundsTheChildWithinItsGivenLimits() {
        val sizes = mutableListOf<IntSize>()
        compose {
            // min/max width 30..50; mask 10 leaves both heights unbounded
            Box(Modifier.then(SizeElement(30f, 5f, 50f, 5f, 10)).onSizeChanged { sizes += it }) { Box(Modifier.size(100.dp)) }
            Box(Modifier.then(SizeElement(30f, 5f, 50f, 5f, 10)).onSizeChanged { sizes += it }) { Box(Modifier.size(10.dp)) }
        }
        // The 100 px child is cut to the maximum width of 50, and its height of 100 passes through
        // unbounded. The 10 px child is raised to the minimum width of 30 and keeps its height of
        // 10.
        assertEquals(listOf(IntSize(50, 100), IntSize(30, 10)), sizes)
        // An element built with a mask and one built with a Boolean are expected to compare equal
        // even though their first values are 1f and NaN, so equality here does not rest on that
        // first value.
        assertEquals(SizeElement(1f, 2f, 3f, 4f, 1), SizeElement(Float.NaN, 2f, 3f, 4f, true))
    }

    @Test
    fun producerNodeElementReportsTheMeasuredSize() {
        val sizes = mutableListOf<Any?>()
        // The producer element sits after size(20.dp, 30.dp), so its node is measured under that
        // fixed constraint. Exactly one report is expected: the 20 by 30 size.
        compose { Box(Modifier.size(20.dp, 30.dp).then(ProducerNodeElement({ sizes += it }))) }
        assertEquals(listOf(IntSize(20, 30)), sizes)
    }

    /**
     * Element that configures a CornerNode from one Float. create runs update, so a fresh node
     * holds the same values as an updated one. Equality on w lets Compose skip update when an
     * equal element recomposes.
     */
    private class Weight(val w: Float) : ModifierNodeElement<CornerNode>() {
        override fun create() = CornerNode().also { update(it) }
        override fun update(node: CornerNode) { node.radius = w; node.enabled = true }
        override fun equals(other: Any?) = other is Weight && other.w == w
        override fun hashCode() = w.hashCode()
    }

    @Test
    fun cornerNodeGivesItsValuesAsParentData() {
        var data: CornerData? = null
        compose {
            // The Layout's measure block reads the child's parentData directly. The cast throws
            // ClassCastException if the CornerNode did not supply a CornerData.
            Layout({ Box(Modifier.then(Weight(2f))) }) { measurables, _ ->
                data = measurables[0].parentData as CornerData
                layout(0, 0) {}
            }
        }
        assertEquals(2f, data!!.radius)
        assertTrue(data!!.enabled)
    }

    @Test
    fun snapDefaultsCorrectsOnlyItemsOutsideTheContainer() {
        // Overrides nothing, so only the interface's default snapToBounds runs.
        val spec = object : SnapDefaults {}
        // With an item of 50 in a container of 100: an item starting at -10 gives -10, and one at
        // 80, which ends at 130, gives the 30 it overhangs. One at 20 fits and gives 0. An item of
        // 150 that cannot fit at all also gives 0.
        assertEquals(-10f, spec.snapToBounds(-10f, 50f, 100f))
        assertEquals(30f, spec.snapToBounds(80f, 50f, 100f))
        assertEquals(0f, spec.snapToBounds(20f, 50f, 100f))
        assertEquals(0f, spec.snapToBounds(-10f, 150f, 100f))
    }

    @Test
    fun intKeyframeCarriesItsValueToNewAndLinkedNodes() {
        // createNext copies the value into a new keyframe at the given time, so time 5 carries
        // value 7. link then copies 7 from its argument into the receiver, overwriting its 0.
        val next = IntKeyframe(1L, 7).createNext(5L) as IntKeyframe
        assertEquals(5L, next.timeUs)
        assertEquals(7, next.value)
        val other = IntKeyframe(2L, 0)
        other.link(next)
        assertEquals(7, other.value)
    }

    @Test
    fun keyboardOptionsCompareAndNameTheirFields() {
        // Equality and hashing follow the constructor values. toString is matched verbatim, so
        // renaming or reordering a field breaks the last assertion.
        assertEquals(KeyboardOptions(3, 1), KeyboardOptions(3, 1))
        assertEquals(KeyboardOptions(3, 1).hashCode(), KeyboardOptions(3, 1).hashCode())
        assertNotEquals(KeyboardOptions(3, 1), KeyboardOptions(4, 1))
        assertEquals(
            "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=false, keyboardType=Number, imeAction=Unspecified, " +
                "platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)", KeyboardOptions(3, 1).toString())
    }

    /** Pads its child by 10 px on every side; its intrinsics come from IntrinsicMeasurable's defaults. */
    private object Pad : IntrinsicMeasurable {
        /**
         * Both factors are fixed at 1, matching the scene's density, so no scaling enters Pad's
         * results.
         */
        override val density = 1f
        override val fontScale = 1f
        /**
         * Shrinks the incoming constraints by 20 on each axis (offset clamps at zero) and measures
         * the child inside them. It then reports a size 20 larger and places the child at (10,
         * 10), so a 30 px child yields 50 by 50.
         */
        override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long) = with(scope) {
            val p = measurable.measure(Constraints(constraints).offset(-20, -20))
            layout(p.width + 20, p.height + 20) { p.place(10, 10) }
        }
    }

    /**
     * Layout modifier node that hands measurement to Pad with the raw packed constraints. Only
     * minIntrinsicHeight and maxIntrinsicWidth are routed to Pad. Both cast the intrinsic
     * measurable to Measurable, which throws if the node receives one that is not.
     */
    private class PadNode : Builder(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) = Pad.measure(this, measurable, constraints.value)
        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, width: Int) =
            Pad.minIntrinsicHeight(this, measurable as Measurable, width)
        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: androidx.compose.ui.layout.IntrinsicMeasurable, height: Int) =
            Pad.maxIntrinsicWidth(this, measurable as Measurable, height)
    }

    /**
     * Stateless singleton element. Identity equality and a constant hash mean Compose never needs
     * to update an attached PadNode, so update does nothing.
     */
    private object PadElement : ModifierNodeElement<PadNode>() {
        override fun create() = PadNode()
        override fun update(node: PadNode) {}
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 1
    }

    @Test
    fun intrinsicMeasurableTakesIntrinsicsFromItsMeasure() {
        var intrinsics = listOf<Int>()
        compose {
            Layout({ Box(Modifier.then(PadElement)) { Box(Modifier.size(30.dp)) } }) { measurables, _ ->
                intrinsics = listOf(measurables[0].minIntrinsicHeight(100), measurables[0].maxIntrinsicWidth(100))
                layout(0, 0) {}
            }
        }
        // The inner Box is a fixed 30 px, so the 100 passed in does not matter. Each intrinsic is
        // 30 plus the 20 px of padding, 50, which shows the intrinsics are derived from Pad's
        // measure.
        assertEquals(listOf(50, 50), intrinsics)
    }

    /**
     * Only the current and previous pressed flags vary. Id 0, uptimes 1 and 0, zero positions and
     * no prior consumption are fixed, so the classifier sees nothing but the press transition.
     */
    private fun change(pressed: Boolean, previousPressed: Boolean) =
        PointerInputChange(PointerId(0), 1L, Offset.Zero, pressed, 0L, Offset.Zero, previousPressed, false)

    @Test
    fun touchEventClassifierTypesTheEventFromTheMotionEventOrThePointers() {
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // With an empty change list, the type is read from the held MotionEvent, so ACTION_DOWN
        // and ACTION_SCROLL each produce their own code. The codes are compared as raw bytes.
        assertEquals(1.toByte(), TouchEventClassifier(listOf(), TouchInputSource(MotionEventHolder(down))).actionType)
        val scroll = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_SCROLL, 1f, 1f, 0)
        assertEquals(6.toByte(), TouchEventClassifier(listOf(), TouchInputSource(MotionEventHolder(scroll))).actionType)
        // With no input source, the pointers decide: one still pressed and one just lifted give 2,
        // while a single pointer held down gives 3.
        assertEquals(2.toByte(), TouchEventClassifier(listOf(change(true, true), change(false, true)), null).actionType)
        assertEquals(3.toByte(), TouchEventClassifier(listOf(change(true, true)), null).actionType)
    }

    @Test
    fun entryFactoryStoresTheEntryUnderItsTime() {
        val factory = EntryFactory()
        // createEntry returns the entry and also keeps that same instance in entries under key
        // 150, as the identity check confirms.
        val entry = factory.createEntry(0.5f, 150)
        assertEquals(0.5f, entry.value)
        assertTrue(entry === factory.entries[150])
    }

    @Test
    fun graphicsLayerPropertiesMarkOnlyChangedValuesDirtyUntilReset() {
        val layer = GraphicsLayerProperties()
        layer.setAlpha(0.5f)
        layer.setShape(ModifierFactory.rectangleShape)
        // Setting translation to the offset it already holds is not a change. The expected flags
        // have two bits set while four setters ran, so two of the calls must leave the flags
        // untouched.
        layer.setTranslation(layer.translationOffset)
        layer.setClip(true)
        assertEquals(4 or 16384, layer.dirtyFlags)
        // reset restores alpha to 1 and clip to false and clears every dirty bit.
        layer.reset()
        assertEquals(1f, layer.alpha)
        assertEquals(false, layer.clip)
        assertEquals(0, layer.dirtyFlags)
    }

    @Test
    fun nodeChildrenIterateTheDirectChildGroupsOfTheirVersion() {
        // group 0 holds groups 1..4; group 1 holds group 2; groups 3 and 4 are leaves
        val sizes = intArrayOf(5, 2, 1, 1, 1)
        // Each group takes five ints. Index 3 of each group holds the group's size in groups,
        // counting itself, and every other int is 0.
        val list = NodeList(IntArray(25) { if (it % 5 == 3) sizes[it / 5] else 0 })
        val root = NodeChildren(list, 0, 0)
        // Iteration starts at group 1 and jumps by each child's size. Group 1 has size 2, so the
        // next child is group 3, then group 4, and group 2 is skipped as a grandchild.
        assertEquals(listOf(1, 3, 4), root.map { (it as NodeChildren).index })
        // Bumping modCount makes a later iterator() call throw ConcurrentModificationException,
        // rather than walking a list that changed after root was built.
        list.modCount++
        assertTrue(runCatching { root.iterator() }.exceptionOrNull() is java.util.ConcurrentModificationException)
    }

    @Test
    fun scanCoroutineYieldsEverySetElementWithItsSlot() {
        val set = androidx.collection.MutableScatterSet<Any?>()
        (1..20).forEach { set += "v$it" }
        // Removing v5 leaves a removed slot among the used ones, so the scan must skip it as well
        // as the slots never used.
        set -= "v5"
        val slot = SetIterator()
        // The sequence builder acts as the coroutine scope. Each yielded value is checked against
        // set.values at the index slot.current holds at that moment, so the slot must be updated
        // before every yield.
        val seen = sequence<Any?> { with(ScanCoroutine(MutableSetView(set), slot)) { run() } }
            .onEach { assertEquals(it, set.values[slot.current]) }.toSet()
        // All 19 remaining values are seen, and the removed one is not.
        assertEquals((1..20).map { "v$it" }.toSet() - "v5", seen)
    }

    @Test
    fun requestCacheRebuildsTheTextIntrinsicsOnlyForANewDirection() {
        val cache = RequestCache(androidx.compose.ui.text.AnnotatedString("hello"), androidx.compose.ui.text.TextStyle.Default, false,
            Density(1f), androidx.compose.ui.text.font.createFontFamilyResolver())
        // The first update builds MultiParagraphIntrinsics for the text. A second update with the
        // same direction keeps that instance, and only the switch to Rtl replaces it.
        cache.update(androidx.compose.ui.unit.LayoutDirection.Ltr)
        val first = cache.cachedRequest as androidx.compose.ui.text.MultiParagraphIntrinsics
        cache.update(androidx.compose.ui.unit.LayoutDirection.Ltr)
        assertTrue(first === cache.cachedRequest)
        cache.update(androidx.compose.ui.unit.LayoutDirection.Rtl)
        assertTrue(first !== cache.cachedRequest)
        // A positive maxIntrinsicWidth shows the cached intrinsics measured real glyphs through
        // the font resolver.
        assertTrue(first.maxIntrinsicWidth > 0f)
    }

    @Test
    fun timedCacheInterceptorStartsTheDelegatesSpecLate() {
        val tween = androidx.compose.animation.core.tween<Float>(100, easing = androidx.compose.animation.core.LinearEasing)
        val converter = Float.VectorConverter
        // The delegate ignores its argument and always returns a linear 100 ms tween as a
        // vectorized spec.
        val delegate = HttpClientDelegate { _ ->
            tween.vectorize(converter)
        }
        // Intercepting with a delay of 50,000,000 ns (50 ms) returns a spec that waits that long
        // before the delegate's tween runs.
        @Suppress("UNCHECKED_CAST")
        val spec = TimedCacheInterceptor(delegate, 50_000_000L).intercept(null) as androidx.compose.animation.core.VectorizedAnimationSpec<androidx.compose.animation.core.AnimationVector1D>
        val from = androidx.compose.animation.core.AnimationVector1D(0f)
        val to = androidx.compose.animation.core.AnimationVector1D(10f)
        val still = androidx.compose.animation.core.AnimationVector1D(0f)
        // The duration is the 50 ms delay plus the 100 ms tween: 150 ms.
        assertEquals(150_000_000L, spec.getDurationNanos(from, to, still))
        // At 25 ms the spec is still inside the delay, so it holds the start value of 0.
        assertEquals(0f, spec.getValueFromNanos(25_000_000L, from, to, still).value)
        // At 100 ms the tween is 50 ms in, halfway from 0 to 10, so the value is 5.
        assertEquals(5f, spec.getValueFromNanos(100_000_000L, from, to, still).value)
        // Two interceptors with the same delegate and the same delay compare equal.
        assertEquals(TimedCacheInterceptor(delegate, 1L), TimedCacheInterceptor(delegate, 1L))
    }

    @Test
    fun pointerInteropFilterGivesItsTouchHandlerOnlyOnceSet() {
        val filter = PointerInteropFilter()
        assertTrue(runCatching { filter.d() }.exceptionOrNull() is UninitializedPropertyAccessException)
        val handler: (Any?) -> Any? = { true }
        filter.b = handler
        assertTrue(handler === filter.d())
    }

    @Test
    fun progressEmitterHandsTheValueOnOnItsOwnDispatcher() = kotlinx.coroutines.runBlocking {
        var seen = ""
        // The source object overrides nothing, so only ProgressSource's defaults are in play.
        val emitter = ProgressEmitter(object : ProgressSource {})
        // emit must have run the target by the time it returns. The target records the value and
        // the running thread's name. Dispatchers.Default names its workers with the
        // DefaultDispatcher prefix, so the check shows the handoff left the runBlocking thread.
        emitter.emit(ProgressTarget { v -> seen = "$v@" + Thread.currentThread().name }, 0.5f)
        // The seen string doubles as the failure message, so a wrong thread name shows up in the
        // report.
        assertTrue(seen, seen.startsWith("0.5@DefaultDispatcher"))
    }

    @Test
    fun nodeInvalidatorSchedulesItsInvalidationOnce() {
        val owner = ComposeOwnerView()
        val invalidator = NodeInvalidator(object : NodeHolder {}, owner)
        invalidator.scheduleInvalidation()
        // Clearing the flag by hand before two more calls must still leave exactly one registered
        // change listener, with the flag set again.
        invalidator.isScheduled = false
        invalidator.scheduleInvalidation()
        invalidator.scheduleInvalidation()
        assertEquals(1, owner.changeListeners.size)
        assertTrue(invalidator.isScheduled)
    }

    @Test
    fun flagPaddingWritesTheFarEdgesAsOffsetsAndSkipsAnUnsetValue() {
        val got = mutableMapOf<Int, Int>()
        val target = PaddingTarget { k, v -> got[k] = v }
        // The packed value holds four 16-bit fields: 1, 2, 8 and 4 from high to low. The first two
        // go out unchanged to keys 1 and 2. The last two become offsets from the far edges, 100 -
        // 8 = 92 and 50 - 4 = 46, under keys 3 and 4.
        FlagPadding.applyCompactPadding(target, PaddingParams(1, 2, 3, 4), (1L shl 48) or (2L shl 32) or (8L shl 16) or 4L, 100, 50)
        assertEquals(mapOf(1 to 1, 2 to 2, 3 to 92, 4 to 46), got)
        got.clear()
        // A packed value of -1, with all bits set, writes nothing at all.
        FlagPadding.applyCompactPadding(target, PaddingParams(1, 2, 3, 4), -1L, 100, 50)
        assertTrue(got.isEmpty())
    }

    @Test
    fun timedEmitAnimatesFromTheDragOffsetToAPlacedAnchorOnly() = kotlinx.coroutines.runBlocking {
        var time = 0L
        val clock = object : androidx.compose.runtime.MonotonicFrameClock {
            // Each frame request returns the current time and then advances it by 16 ms, so the
            // animation moves through frames without real waiting.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(time.also { time += 16_000_000L })
        }
        val steps = mutableListOf<Float>()
        val placed = object : AnchorKey {}
        val emit = TimedEmitCoroutine(SwipeModel(DragOffsetState(FloatHolder().apply { value = Float.NaN })), 0f,
            androidx.compose.animation.core.tween(100))
        // Putting the clock in the coroutine context makes the animation draw its frames from it.
        kotlinx.coroutines.withContext(clock) {
            // The first call targets a key whose anchor position is NaN, so no value is emitted.
            // The second call targets the anchor placed at 40.
            emit(DragReceiver { v, _ -> steps += v }, AnchorPositions { if (it === placed) 40f else Float.NaN }, object : AnchorKey {})
            assertTrue(steps.isEmpty())
            emit(DragReceiver { v, _ -> steps += v }, AnchorPositions { if (it === placed) 40f else Float.NaN }, placed)
        }
        // The emitted values start at 0 and end exactly at the anchor's 40.
        assertEquals(0f, steps.first())
        assertEquals(40f, steps.last())
    }

    /**
     * Wraps a ready-made HostService so the test keeps a reference to the very node Compose
     * attaches. Identity equality means it is never updated.
     */
    private class HostElement(val node: HostService) : ModifierNodeElement<HostService>() {
        override fun create() = node
        override fun update(node: HostService) {}
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 0
    }

    @Test
    fun shutdownJobEndsThePrimaryStageAfterTheLongPressTimeout() = kotlinx.coroutines.runBlocking {
        var timeouts = 0
        val played = mutableListOf<Any>()
        val host = HostService({ timeouts++ }, true)
        val feedback = object : androidx.compose.ui.hapticfeedback.HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: androidx.compose.ui.hapticfeedback.HapticFeedbackType) { played += hapticFeedbackType }
        }
        // The scene provides the fake HapticFeedback through LocalHapticFeedback. render attaches
        // the host node inside that composition.
        val scene = ImageComposeScene(50, 50, Density(1f)) {
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalHapticFeedback provides feedback) {
                Box(Modifier.then(HostElement(host)))
            }
        }
        scene.render()
        // This child of runBlocking never finishes on its own. If ShutdownJob did not cancel it,
        // runBlocking would wait on it forever.
        val job = launch { kotlinx.coroutines.awaitCancellation() }
        host.primaryJob = job
        // One call must mark the primary stage, cancel and clear its job, invoke the timeout
        // callback once and play one haptic effect. The assertions check this after the scene is
        // closed.
        ShutdownJob(host).invokeFirst()
        scene.close()
        assertTrue(host.primaryTriggered && job.isCancelled && host.primaryJob == null)
        assertEquals(1, timeouts)
        assertEquals(1, played.size)
    }
    @Test
    fun timelineUpdateTaskStoresThePositionFromTheHostsCurrentProviderAndDirection() {
        val host = uy2()
        // The provider puts x at the anchor's left edge in Ltr and at its right edge minus the
        // content width in Rtl. It puts y at the anchor's bottom plus the window height.
        host.A = xy2(object : androidx.compose.ui.window.PopupPositionProvider {
            override fun calculatePosition(anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: IntSize,
                layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: IntSize) =
                androidx.compose.ui.unit.IntOffset(if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) anchorBounds.left
                    else anchorBounds.right - popupContentSize.width, anchorBounds.bottom + windowSize.height)
        })
        host.B = androidx.compose.ui.unit.LayoutDirection.Ltr
        val target = Ref.LongRef()
        // The anchor spans x 10 to 50 and y 20 to 30. The packed sizes put width in the high 32
        // bits, so the window is 200 by 100 and the content is 15 by 5.
        val task = TimelineUpdateTask(target, host, IntRect(10, 20, 50, 30), (200L shl 32) or 100L, (15L shl 32) or 5L)
        assertTrue(task.invoke() === Unit)
        // In Ltr, x is the left edge, 10, and y is the bottom, 30, plus the window height, 100,
        // giving 130. The result is stored with x in the high 32 bits.
        assertEquals((10L shl 32) or 130L, target.element)
        host.B = androidx.compose.ui.unit.LayoutDirection.Rtl
        task.invoke()
        // After host.B is set to Rtl, the same task gives x = right edge 50 - content width 15 =
        // 35. Each invoke therefore reads the host's current values.
        assertEquals((35L shl 32) or 130L, target.element)
    }

    @Test
    fun childPlacerUsesAChildsOwnAlignmentElseTheColumnsAndItsSpacing() {
        val placed = arrayOfNulls<Offset>(2)
        val own = object : androidx.compose.ui.layout.ParentDataModifier {
            override fun Density.modifyParentData(parentData: Any?) = bc3(cc0(HorizontalAlign(androidx.compose.ui.Alignment.End)))
        }
        compose {
            // Top arrangement with horizontal centering; a child may replace the alignment through
            // its own parent data.
            val policy = ColumnMeasurePolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally,
                androidx.compose.runtime.currentComposer, 0)
            Layout({
                Box(Modifier.size(10.dp).onPlaced { placed[0] = it.positionInParent() })
                Box(Modifier.then(own).size(20.dp).onPlaced { placed[1] = it.positionInParent() })
            }) { measurables, _ ->
                val children = measurables.map { WrappedPlaceable(it.measure(Constraints())) }.toTypedArray()
                // Children are measured without constraints, so they keep their 10 and 20 px
                // sizes. The placer is given the 100 px column width and precomputed y positions
                // of 0 and 30 rather than working them out itself.
                layout(100, 100) { ChildPlacer(children, policy, 100, WrappedMeasureScope(this@Layout), intArrayOf(0, 30)).invoke(WrappedPlacementScope(this)) }
            }
        }
        // The 10 px child is centered at (100 - 10) / 2 = 45. The 20 px child carries its own End
        // alignment, 100 - 20 = 80, at its given y of 30.
        assertEquals(listOf(Offset(45f, 0f), Offset(80f, 30f)), placed.toList())
    }
    @Test
    fun delayedTimeSourceScrollsAndFlingsItsReversedAxisOnlyWhenEnabled() = kotlinx.coroutines.runBlocking {
        var total = 0f
        // Adds every delta to total and consumes all of it.
        val state = ScrollTarget(androidx.compose.foundation.gestures.ScrollableState { d -> total += d; d })
        val fling = object : androidx.compose.foundation.gestures.FlingBehavior {
            override suspend fun androidx.compose.foundation.gestures.ScrollScope.performFling(initialVelocity: Float): Float {
                // Scrolls by a tenth of the velocity and reports half of the velocity as left
                // over.
                scrollBy(initialVelocity / 10); return initialVelocity / 2
            }
        }
        // The connection is built by reflection through its first declared constructor, with
        // access checks turned off.
        val make = Class.forName("unnamed.DelayedTimeSource").declaredConstructors[0].apply { isAccessible = true }
        fun connection(enabled: Boolean) =
            make.newInstance(DelaySource(state, true, true, fling), enabled) as androidx.compose.ui.input.nestedscroll.NestedScrollConnection
        val user = androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput
        // Only the vertical axis is used, and its sign is flipped. Of the available (5, 30), the y
        // value 30 is reported consumed while the state receives -30.
        assertEquals(Offset(0f, 30f), connection(true).onPostScroll(Offset.Zero, Offset(5f, 30f), user))
        assertEquals(-30f, total)
        // When disabled, nothing is consumed and the state does not move: total is still -30 when
        // the fling below starts.
        assertEquals(Offset.Zero, connection(false).onPostScroll(Offset.Zero, Offset(5f, 30f), user))
        // The available velocity of 500 is reversed to -500, so the fling scrolls -50, taking
        // total from -30 to -80, and 250 is reported back on the y axis.
        assertEquals(androidx.compose.ui.unit.Velocity(0f, 250f), connection(true).onPostFling(androidx.compose.ui.unit.Velocity.Zero,
            androidx.compose.ui.unit.Velocity(0f, 500f)))
        assertEquals(-80f, total)
    }
    @Test
    fun typographyStylesAreMaterialsDefaultTypeScale() {
        // The expected list is Material 3's default Typography. Each TypographyStyles entry is
        // compared through its real style, in the same display, headline, title, body and label
        // order.
        val m = androidx.compose.material3.Typography()
        assertEquals(listOf(m.displayLarge, m.displayMedium, m.displaySmall, m.headlineLarge, m.headlineMedium, m.headlineSmall,
            m.titleLarge, m.titleMedium, m.titleSmall, m.bodyLarge, m.bodyMedium, m.bodySmall, m.labelLarge, m.labelMedium, m.labelSmall),
            listOf(TypographyStyles.displayLarge, TypographyStyles.displayMedium, TypographyStyles.displaySmall, TypographyStyles.headlineLarge,
                TypographyStyles.headlineMedium, TypographyStyles.headlineSmall, TypographyStyles.titleLarge, TypographyStyles.titleMedium,
                TypographyStyles.titleSmall, TypographyStyles.bodyLarge, TypographyStyles.bodyMedium, TypographyStyles.bodySmall,
                TypographyStyles.labelLarge, TypographyStyles.labelMedium, TypographyStyles.labelSmall).map { it.real })
    }
    @Test
    fun fetchFlowDispatchEndsAPressAsReleasedOrAsConsumedWhenItLeavesTheBounds() {
        val results = mutableListOf<Any?>()
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                awaitEachGesture {
                    awaitFirstDown()
                    // A fresh ResultRef for each gesture collects what dispatchPointers settles on
                    // for that press.
                    val result = ResultRef()
                    FetchFlowCoroutine().dispatchPointers(this, result, PointerEventPass.Main)
                    results += result.value
                }
            })
        }
        scene.render()
        // Each touch is followed by a render, so the pointer coroutine runs before the next event.
        // x and y are equal, so 90 lies outside the 50 px box on both axes.
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f); send(PointerEventType.Release, 10f)
        send(PointerEventType.Press, 10f); send(PointerEventType.Move, 90f); send(PointerEventType.Release, 90f)
        scene.close()
        assertEquals(2, results.size)
        // A press lifted inside the box yields a ReleasedResult. One that moved to (90, 90) before
        // lifting yields the single ConsumedResult object.
        assertTrue(results[0] is ReleasedResult && results[1] === ConsumedResult)
    }
    @Test
    fun delayedCheckDragsOnlyAfterALongPressAndEndsTheDragOnRelease() {
        val events = mutableListOf<Any?>()
        val block = object : o41 {
            override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {}
            // Records the second argument of each f call; run does nothing.
            override fun f(first: Any?, second: Any?): Any? { events += second; return null }
        }
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                awaitEachGesture {
                    // The three lambdas record the start position, the word end and the word
                    // cancel.
                    DelayedCheck({ events += it; Unit }, { events += "end"; Unit }, { events += "cancel"; Unit }, block)(this)
                }
            })
        }
        scene.render()
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f); send(PointerEventType.Release, 10f)
        // A quick tap never reaches the long-press timeout, so nothing is reported.
        assertTrue(events.isEmpty())
        send(PointerEventType.Press, 10f)
        // The press is held in real time past the long-press timeout before the move is sent.
        Thread.sleep(800)
        send(PointerEventType.Move, 20f); send(PointerEventType.Release, 20f)
        // The start callback gets the press point (10, 10). f then receives a value equal to (10,
        // 10) for the move from 10 to 20, and the release ends the drag.
        assertEquals(listOf(Offset(10f, 10f), Offset(10f, 10f), "end"), events)
        scene.close() // cancels the next gesture's wait: the cancellation is reported
        assertEquals("cancel", events.last())
    }
    @Test
    fun flowCollectorCoroutineMarksThePressAndReportsItsPositionAndRelease() {
        val events = mutableListOf<Any?>()
        val pressed = androidx.compose.runtime.mutableStateOf(false)
        // Unconfined runs launched work right away on the calling thread, so pressed is already
        // updated when each send returns.
        val press = FlowCollectorCoroutine(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined), pressed,
            object : (Any?) -> Any? { override fun invoke(p: Any?): Any? { events += p; return null } })
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                detectTapGestures(onPress = { press.onPress(this, it) })
            })
        }
        scene.render()
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f)
        assertTrue(pressed.value)
        send(PointerEventType.Release, 10f)
        assertTrue(!pressed.value)
        send(PointerEventType.Press, 20f); send(PointerEventType.Move, 90f); send(PointerEventType.Release, 90f)
        scene.close()
        // Each gesture reports its press position first. It then reports true when released
        // normally, or false when it was cancelled by moving out to (90, 90).
        assertEquals(listOf(Offset(10f, 10f), true, Offset(20f, 20f), false), events)
        assertTrue(!pressed.value)
    }
    @Test
    fun remoteActionContentPlacesAChildAsWrapContentsAlignmentCallbacksDo() {
        // a 20x10 child in a 100x50 space: the callbacks get the leftover 80x40 and return a packed x/y
        val left = unnamed.IntSize(80L shl 32 or 40L)
        // Unpacks the result as x from the high 32 bits and y from the low 32 bits.
        fun at(kind: Int, spec: Any, dir: androidx.compose.ui.unit.LayoutDirection) =
            (RemoteActionContent(spec, kind.toByte()).invoke(left, dir) as PackedSize).packed.let { (it shr 32).toInt() to it.toInt() }
        val ltr = androidx.compose.ui.unit.LayoutDirection.Ltr
        val rtl = androidx.compose.ui.unit.LayoutDirection.Rtl
        // BottomEnd moves the child the full 80 and 40 in Ltr; Rtl mirrors the horizontal part to
        // 0.
        assertEquals(80 to 40, at(4, HeaderSpec(androidx.compose.ui.Alignment.BottomEnd), ltr))
        assertEquals(0 to 40, at(4, HeaderSpec(androidx.compose.ui.Alignment.BottomEnd), rtl))
        // A vertical alignment leaves x at 0 and centers y at 40 / 2 = 20.
        assertEquals(0 to 20, at(3, SizeSpec(androidx.compose.ui.Alignment.CenterVertically), ltr))
        // A horizontal End gives x = 80 in Ltr and 0 in Rtl, leaving y at 0.
        assertEquals(80 to 0, at(2, IconPainter(androidx.compose.ui.Alignment.End), ltr))
        assertEquals(0 to 0, at(2, IconPainter(androidx.compose.ui.Alignment.End), rtl))
    }
    @Test
    fun textInputActionHandlerPastesOverTheSelectionAndMovesTheCursorAfterIt() {
        val seen = mutableListOf<EditValue>()
        // The text hello with the range 1 to 3 selected, which covers el.
        val value = EditValue("hello", Divider.packRange(1, 3), 4)
        val state = TextFieldState(EditProcessor(value)) { seen += it }
        // Each paste starts from the same original value, so every successful paste yields the
        // same result. It returns whether the field accepted the edit.
        fun paste(editable: Boolean) = TextInputActionHandler(TextFieldController(state, value, editable), object : EventTarget {}).invoke(unnamed.AnnotatedString("XY"))
        // Replacing el with XY gives hXYlo and puts the collapsed cursor at 1 + 2 = 3. A field
        // that is not editable returns false and records nothing.
        assertEquals(true, paste(true))
        assertEquals(false, paste(false))
        state.inputSession = InputSession()
        paste(true) // through the IME: the session and the listener get the same value
        // Exactly two values are recorded: one from the first paste and one from the paste through
        // the session.
        assertEquals(listOf("hXYlo" to Divider.packRange(3, 3), "hXYlo" to Divider.packRange(3, 3)), seen.map { it.annotated.text to it.selection })
        assertTrue(state.inputSession!!.imeValue === seen[1])
        // Autofill may hand styled text, not a String.
        TextInputActionHandler(TextFieldController(state, value, true), 0.toByte()).invoke(AutofillData(android.view.autofill.AutofillValue.forText(android.text.SpannableString("boo"))))
        assertEquals("boo", seen.last().annotated.text)
    }
    @Test
    fun flowCollectScrollsTheListToItsItem() {
        val state = androidx.compose.foundation.lazy.LazyListState()
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            // Fifty 10 px items in a 100 px viewport leave plenty of room to scroll.
            androidx.compose.foundation.lazy.LazyColumn(state = state) { items(50) { Box(Modifier.size(10.dp)) } }
            androidx.compose.runtime.LaunchedEffect(Unit) {
                // The raw continuation is handed straight to the coroutine object, which runs with
                // the ScrollScope as its receiver. Its result, or the suspension marker, is
                // returned as is.
                state.scroll { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    FlowCollectCoroutine(30, null, ScrollableListState(state)).invoke(this, c) } }
            }
        }
        // Sixty frames at 16 ms intervals, about a second of frame time, give the scroll enough
        // frames to reach item 30.
        repeat(60) { scene.render(it * 16_000_000L) }
        scene.close()
        assertEquals(30, state.firstVisibleItemIndex)
    }
    @Test
    fun saveActionPressesOnDownThenReleasesAndTapsOnUpOrStopsWhenTheTouchLeaves() {
        val events = mutableListOf<Any?>()
        // The dynamic proxy answers every call on nj0 with null.
        val press = ThrottledDensity(java.lang.reflect.Proxy.newProxyInstance(nj0::class.java.classLoader, arrayOf(nj0::class.java)) { _, _, _ -> null } as nj0)
        // The press block records the press point, then whatever awaitFinished returns once the
        // touch ends.
        val block: suspend ThrottledDensity.(Offset) -> Unit = { events += it; events += awaitFinished() }
        @Suppress("UNCHECKED_CAST")
        val onPress = object : (Any?, Any?, Any?) -> Any? by (block as (Any?, Any?, Any?) -> Any?) {}
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                kotlinx.coroutines.coroutineScope {
                    val launcher = this
                    awaitEachGesture { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        SaveActionCoroutine(launcher, press, onPress, { events += "tap"; Unit }, null).invoke(this, c) } }
                }
            })
        }
        scene.render()
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f); send(PointerEventType.Release, 10f)
        send(PointerEventType.Press, 10f); send(PointerEventType.Move, 90f); send(PointerEventType.Release, 90f)
        scene.close()
        // In the first gesture: the press point, true on release, then the tap. The second gesture
        // leaves the box, so it ends with false and no tap.
        assertEquals(listOf(Offset(10f, 10f), true, "tap", Offset(10f, 10f), false), events)
    }
    @Test
    fun scopedInvokeRunsOneMutationAtATimeAndAHigherPriorityCancelsTheCurrentOne() = kotlinx.coroutines.runBlocking {
        val slot = ScopeSlot()
        // Never completed, so the low-priority mutation can only end by being cancelled.
        val gate = kotlinx.coroutines.CompletableDeferred<Unit>()
        fun mutate(priority: androidx.compose.foundation.MutatePriority, input: Any?, block: suspend (Any?) -> Any?) = async {
            @Suppress("UNCHECKED_CAST")
            val fn = object : (Any?, Any?) -> Any? by (block as (Any?, Any?) -> Any?) {}
            kotlinx.coroutines.coroutineScope { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                ScopedInvokeCoroutine(priority, slot, fn, input, null).invoke(this, c) } }
        }
        val low = mutate(androidx.compose.foundation.MutatePriority.Default, "a") { gate.await(); it }
        // Lets the low-priority mutation start and claim the slot before the high-priority one
        // arrives.
        kotlinx.coroutines.yield()
        val high = mutate(androidx.compose.foundation.MutatePriority.UserInput, "b") { "got $it" }
        // The UserInput mutation runs its block on input b, while the Default one is cancelled.
        // Its CancellationException does not fail runBlocking.
        assertEquals("got b", high.await())
        assertTrue(runCatching { low.await() }.exceptionOrNull() is kotlinx.coroutines.CancellationException)
        // Once both have finished, the slot holds no current mutation.
        assertEquals(null, slot.current.get())
    }
    @Test
    fun windowInsetsBuilderPutsTheSetInsetsOnThePlatformInsetsAndCopiesItsValues() {
        // Starts from an empty platform WindowInsets.
        val builder = WindowInsetsBuilderCompat(WindowInsetsCompat(android.view.WindowInsets.Builder().build()))
        builder.setSystemWindowInsets(Insets(1f, 2f, 3f, 4f))
        builder.typeInsets = arrayOfNulls<Insets>(8).also { it[4] = Insets(5f, 0f, 5f, 0f) }
        val stable = Insets(0f, 9f, 0f, 0f)
        builder.stableInsets = stable
        // build puts the system window insets and the entry at index 4 onto the platform object,
        // where index 4 shows up as the gesture insets. The stable insets are kept by identity,
        // and the unset caption bar insets stay null.
        val result = builder.build()
        @Suppress("DEPRECATION")
        assertEquals(android.graphics.Insets.of(1, 2, 3, 4), result.unwrap()!!.systemWindowInsets)
        @Suppress("DEPRECATION")
        assertEquals(android.graphics.Insets.of(5, 0, 5, 0), result.unwrap()!!.systemGestureInsets)
        assertTrue(result.impl.stableInsets === stable && result.impl.typeInsets!![4] != null && result.impl.captionBarInsets == null)
    }
    @Test
    fun playerSessionTapModePressesOnDownThenReleasesAndTapsOnUpOrCancelsWhenTheTouchLeaves() {
        val events = mutableListOf<Any?>()
        val pressed = androidx.compose.runtime.mutableStateOf(false)
        // The same press collector as in the tap test: it reports the press point, then true or
        // false when the press ends.
        val onPress = FlowCollectorCoroutine(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined), pressed, { events += it; null })
        val press = ThrottledDensity(java.lang.reflect.Proxy.newProxyInstance(nj0::class.java.classLoader, arrayOf(nj0::class.java)) { _, _, _ -> null } as nj0)
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                kotlinx.coroutines.coroutineScope {
                    // The coroutine object is cast to the receiver function type that
                    // awaitEachGesture expects. The third argument records the id it is handed on
                    // a tap.
                    @Suppress("UNCHECKED_CAST")
                    awaitEachGesture(PlayerSessionCoroutine(this, onPress, { id: Any -> events += id }, press, null) as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
                }
            })
        }
        scene.render()
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f)
        assertTrue(pressed.value)
        send(PointerEventType.Release, 10f)
        send(PointerEventType.Press, 20f); send(PointerEventType.Move, 90f); send(PointerEventType.Release, 90f)
        scene.close()
        // Tap ids arrive as PointerId values and are mapped to tap for comparison. The second
        // gesture leaves the box and gets false, with no tap.
        assertEquals(listOf(Offset(10f, 10f), true, "tap", Offset(20f, 20f), false), events.map { if (it is PointerId) "tap" else it })
        assertTrue(!pressed.value)
    }
    @Test
    fun playerSessionDragModeStartsPastTheTouchSlopOrAtOnceAndEndsOnUp() {
        val events = mutableListOf<Any?>()
        // Read through a lambda at each gesture, so flipping it between gestures changes the mode
        // without recomposing.
        var awaitSlop = true
        val onDrag = object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? { events += "drag"; return Unit } }
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(50.dp).pointerInput(Unit) {
                @Suppress("UNCHECKED_CAST")
                awaitEachGesture(PlayerSessionCoroutine({ down, _, _ -> events += "start" to down.position }, { awaitSlop }, onDrag,
                    { events += "cancel" }, { up -> events += "end" to up.position }, null) as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
            })
        }
        scene.render()
        fun send(type: PointerEventType, x: Float) {
            scene.sendPointerEvent(type, Offset(x, x), type = androidx.compose.ui.input.pointer.PointerType.Touch); scene.render()
        }
        send(PointerEventType.Press, 10f); send(PointerEventType.Release, 10f) // no move past the slop: no drag
        assertTrue(events.isEmpty())
        send(PointerEventType.Press, 10f); send(PointerEventType.Move, 30f); send(PointerEventType.Move, 40f); send(PointerEventType.Release, 40f)
        // The move to 30 passes the slop and starts the drag at the down point. Each of the two
        // moves then reports a drag, and the release at 40 ends it.
        assertEquals(listOf("start" to Offset(10f, 10f), "drag", "drag", "end" to Offset(40f, 40f)), events)
        events.clear(); awaitSlop = false
        send(PointerEventType.Press, 10f); send(PointerEventType.Release, 10f)
        scene.close()
        // Without the slop wait, the drag starts on the press itself. One drag is reported, and
        // the release at the same point ends it.
        assertEquals(listOf("start" to Offset(10f, 10f), "drag", "end" to Offset(10f, 10f)), events)
    }
    @Test
    fun composableItemListDrawsItsItemsInOrderAndTheClickedOneRunsItsAction() {
        val clicked = mutableListOf<String>()
        val list = ComposableItemList()
        for (name in listOf("Copy", "Paste")) {
            val label = object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? = name }
            // Each item gets a label that returns its name and an action that adds that name to
            // clicked. The remaining argument is left to its default.
            ComposableItemList.`addItem$default`(list, label, null, { clicked.add(name) }, 8)
        }
        val scope = ItemScope(packed(androidx.compose.ui.graphics.Color.Black))
        val count = androidx.compose.runtime.mutableIntStateOf(0)
        val scene = ImageComposeScene(200, 200, Density(1f)) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text("${count.intValue}")
                // renderItems is called with the wrapped current composer inside the Column, below
                // the counter Text.
                list.renderItems(scope, ComposerCore.wrap(androidx.compose.runtime.currentComposer), 0)
            }
        }
        scene.render()
        count.intValue = 1 // the column recomposes; the list's inputs did not change
        scene.render()
        fun tap(y: Float) {
            for (type in listOf(PointerEventType.Press, PointerEventType.Release)) { scene.sendPointerEvent(type, Offset(20f, y)); scene.render() }
        }
        // The tap at y 90 lands on Paste and the one at y 40 on Copy. Clicks must still reach the
        // items after the recomposition.
        tap(90f); tap(40f)
        scene.close()
        assertEquals(listOf("Paste", "Copy"), clicked)
    }
    @Test
    fun composableContentDrawsTheRouteItemWithItsValueAndAClickSelectsIt() {
        val events = mutableListOf<Any?>()
        val value = object : ea0 {}
        val item = object : Function3<Any?, Any?, Any?, Any?> { override fun invoke(value: Any?, composer: Any?, changed: Any?): Any? = events.add(value) }
        val onSelected: () -> Any? = { events.add("selected") }
        // Wraps ComposableContent as a tracked composable lambda with key 1, so it can be called
        // with the composer and the changed flags.
        val lambda = androidx.compose.runtime.internal.composableLambdaInstance(1, true, ComposableContent())
        val scene = ImageComposeScene(200, 200, Density(1f)) {
            // Passes a route, a flag, the value, the item renderer and the selection callback.
            lambda("home", true, value, item, onSelected, androidx.compose.runtime.currentComposer, 0)
        }
        scene.render()
        // A tap at (10, 8) lands on the drawn item and must trigger onSelected.
        for (type in listOf(PointerEventType.Press, PointerEventType.Release)) { scene.sendPointerEvent(type, Offset(10f, 8f)); scene.render() }
        scene.close()
        // The item renderer is called once with the value, and the click adds selected after it.
        assertEquals(listOf(value, "selected"), events)
    }
}
