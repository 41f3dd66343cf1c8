/*
 * Drives small coroutine pieces one at a time with hand-built stubs and checks what each one hands
 * on. The pieces covered are the loader call, handler wrapping by kind, indexed step dispatch,
 * sharing commands, distinct and failure-recording forwarding, indexed sends over a suspending
 * channel, the first-press wait, per-kind state collection and the flag-resetting animation. Most
 * tests run inside runBlocking so the pieces can suspend. The first-press test instead resumes a
 * continuation by hand, and the flag test brings its own frame clock. Each test builds fresh
 * objects, except the ExecuteCoroutine test, which reads results from the shared
 * StateCollector.latest map.
 */
package unnamed

import coil3.PlatformContext
import coil3.request.ImageRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineFragmentsTest {
    @Test
    fun imageLoadCoroutineHandsRequestAndTypeToTheLoader() = runBlocking {
        val request = ImageRequest.Builder(PlatformContext.INSTANCE).data("https://server.example/a.png").build()
        // The stub loader echoes back what it gets, so the result shows that the request object
        // and the type 2 reached it unchanged.
        val loader = p53 { r, type -> listOf(r, type) }
        assertEquals(listOf(request, 2), ImageLoadCoroutine(loader, request, 2)())
    }

    @Test
    fun suspendRunnerWrapsTheHandlerOnlyForKindZero() = runBlocking {
        val handler = object : n03 {}
        val given = mutableListOf<Any?>()
        val source = cf2 { given += it }
        // With kind 0 the source receives an o03 whose handler is the given one; with kind 1 it
        // receives the handler itself, as the two asserts below check.
        SuspendRunner(handler, source, 0)()
        SuspendRunner(handler, source, 1)()
        assertSame(handler, (given[0] as o03).handler)
        assertSame(handler, given[1])
    }

    @Test
    fun dispatchingLambdaRunsTheStepOfItsIndex() = runBlocking {
        val steps = StringBuilder()
        val owner = object : DispatchOwner {
            override suspend fun stepB() { steps.append('B') }
            override suspend fun stepC() { steps.append('C') }
            override suspend fun stepE() { steps.append('E') }
            override suspend fun stepF() { steps.append('F') }
        }
        // Each index picks one step, so the eight calls spell the mapping: 0 runs E, 1 runs C, 2
        // F, 3 C, 4 B, 5 F, 6 B and 7 E.
        for (i in 0..7) DispatchingSuspendLambda(owner, i.toByte()).invoke(this)
        assertEquals("ECFCBFBE", steps.toString())
    }

    @Test
    fun scopeLifecycleStartsOrStopsThenWaitsToResetTheReplayCache() = runBlocking {
        val commands = mutableListOf<SharingCommand>()
        val collector = sy0 { commands += it }
        val lifecycle = ScopeLifecycleCoroutine(object : nx3 {})
        // Kind 2 sends START and returns.
        lifecycle(collector, 2)
        // Kind 0 sends STOP and then keeps waiting, so it runs in its own job; yield lets it reach
        // the send before the check, and the job is cancelled afterwards so runBlocking can
        // finish.
        val stopping = launch { lifecycle(collector, 0) }
        yield()
        assertEquals(listOf(SharingCommand.START, SharingCommand.STOP), commands)
        stopping.cancel()
    }

    @Test
    fun collectorForwarderPassesOnlyChangedValues() = runBlocking {
        // The holder starts at the NO_VALUE sentinel, so even a first null differs from it and is
        // passed on.
        val holder = Ref.ObjectRef<Any?>().apply { element = LooperKt.NO_VALUE }
        val seen = mutableListOf<Any?>()
        // A value goes on only when it differs from the one passed just before: null, null, 1, 1,
        // 2, 1 becomes null, 1, 2, 1, and the final 1 passes because only the previous value
        // counts.
        flowOf(null, null, 1, 1, 2, 1).collect(CollectorForwarder(object : DistinctFlow {}, holder, SuspendCollector { seen += it }))
        assertEquals(listOf(null, 1, 2, 1), seen)
    }

    @Test
    fun catchingCollectorForwarderRecordsTheFailureAndRethrows() = runBlocking {
        val holder = Ref.ObjectRef<Any?>()
        val failure = IllegalStateException("boom")
        // This forwarder stores the collector's exception in the holder before letting it
        // propagate, so the caller and the holder see the same object.
        val thrown = runCatching { flowOf(1).collect(CollectorForwarder(SuspendCollector { throw failure }, holder)) }
        assertSame(failure, thrown.exceptionOrNull())
        assertSame(failure, holder.element)
    }

    @Test
    fun delayedEmitterSendsIndexedValuesEvenWhenTheSendSuspends() = runBlocking {
        // A channel with no capacity makes every send suspend until the receive below takes it,
        // which exercises the emitter's suspended path.
        val channel = Channel<Any?>()
        val emitter = DelayedEmitter(ChannelSender(channel), 3)
        val sending = async {
            // The emitter is handed the raw continuation, so when its send suspends it must return
            // the suspension marker and resume that continuation later, or the second emit would
            // never run.
            flow { emit("a"); emit("b") }.collect { value ->
                suspendCoroutineUninterceptedOrReturn<Any?> { emitter.emit(value, it) }
            }
        }
        // Every value is wrapped with the fixed index 3 given to the emitter, not with a running
        // count.
        assertEquals(IndexedValue(3, "a"), channel.receive())
        assertEquals(IndexedValue(3, "b"), channel.receive())
        sending.await()
        assertTrue(sending.isCompleted)
    }

    @Test
    fun awaitFirstDownResumesWithTheFirstPressedChange() {
        var done: Result<Any?>? = null
        val completion = object : kotlin.coroutines.Continuation<Any?> {
            override val context = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { done = result }
        }
        // The change goes from not pressed (previous flag false) to pressed, which is the case the
        // wait looks for.
        val press = androidx.compose.ui.input.pointer.PointerInputChange(androidx.compose.ui.input.pointer.PointerId(0), 1L,
            androidx.compose.ui.geometry.Offset.Zero, true, 0L, androidx.compose.ui.geometry.Offset.Zero, false, false)
        val state = CollectContinuation(completion)
        // Label 1 with started set puts the machine where it waits for an event, so the resume
        // below delivers the pointer event to that wait.
        state.state = 1
        state.started = true
        state.resumeWith(Result.success(androidx.compose.ui.input.pointer.PointerEvent(listOf(press))))
        assertSame(press, done!!.getOrThrow())
    }

    @Test
    fun executeCoroutineCollectsTheRequestStateInModeZeroOnlyForKindZero() = runBlocking {
        val none = emptyList<Any>()
        val server = SrvState("s9", "n", "s", "", "c", none, none, "u", "", true, 0, false, 0L, none, "", "", "", "", none, false, false, "", none, false, 0, 0)
        // Kind 0 keeps the last collected value under the server id and mode 0, so "ringing" is
        // overwritten by "joined"; kind 2 stores under mode 1.
        ExecuteCoroutine(CallRequest(flowOf("ringing", "joined")), server, 0).run()
        ExecuteCoroutine(CallRequest(flowOf("left")), server, 2).run()
        assertEquals("joined", StateCollector.latest["s9" to 0])
        assertEquals("left", StateCollector.latest["s9" to 1])
    }

    @Test
    fun flagResetWorkerRunsTheProgressToOneFromZeroWhenEnabledAndAlwaysClearsTheFlag() {
        var now = 0L
        val clock = object : androidx.compose.runtime.MonotonicFrameClock {
            // Each frame reports the current time and then moves it on by 16 ms, so a 100 ms tween
            // ends after about seven frames.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(now.also { now += 16_000_000 })
        }
        val seen = mutableListOf<Float>()
        // Passing the clock to runBlocking puts it in the context, where the animation takes its
        // frames from it.
        fun run(enabled: Boolean, owner: ResetOwner, callback: (Float) -> Unit) = runBlocking(clock) {
            owner.flag.value = true
            owner.repeater.snapTo(0.5f)
            // The worker class is built by reflection from enabled, owner, the tween and the
            // callback, then run as a suspend function of this scope.
            @Suppress("UNCHECKED_CAST")
            val worker = Class.forName("unnamed.FlagResetWorker").declaredConstructors.single().also { it.isAccessible = true }
                .newInstance(enabled, owner, androidx.compose.animation.core.tween<Float>(100), callback) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
            // The flag must be false after every run, including one that ends in the callback's
            // exception.
            runCatching { worker(this) }.also { assertTrue(!owner.flag.value) }
        }
        assertTrue(run(true, ResetOwner(), { seen += it }).isSuccess)
        assertEquals(0f, seen.first()) // snapped back to zero first
        assertEquals(1f, seen.last())
        seen.clear()
        // Disabled, the worker reports the current 0.5 without animating; the callback's error
        // stops the run and comes back as a failure, yet the flag is still cleared.
        assertTrue(run(false, ResetOwner(), { seen += it; error("stop") }).isFailure)
        assertEquals(listOf(0.5f), seen)
    }
}
