package unnamed

import androidx.compose.foundation.gestures.PressGestureScope

/**
 * Forwards every [nj0] call to [delegate] and tracks whether a wait was
 * finished as done or stopped.
 */
class ThrottledDensity(val delegate: nj0) : nj0, PressGestureScope {
    override fun B(f: Float) = delegate.B(f)

    override fun B0(f: Float) = delegate.B0(f)

    override fun M(l: Long) = delegate.M(l)

    override fun T(f: Float) = delegate.T(f)

    override fun b() = delegate.b()

    override fun e0(l: Long) = delegate.e0(l)

    override fun h0(l: Long) = delegate.h0(l)

    override fun p() = delegate.p()

    override fun r0(f: Float) = delegate.r0(f)

    override fun x(f: Float) = delegate.x(f)

    override fun y(l: Long) = delegate.y(l)

    override fun y0(i: Int) = delegate.y0(i)

    /**
     * Both flags can be true at once; awaitFinished then reports done.
     */
    var done: Boolean = false

    var stopped: Boolean = false

    val signal = CompletableSignal()

    fun markStopped() {
        stopped = true
        // The flag is set before the signal completes, so a released waiter reads it.
        if (signal.isSet()) signal.complete(null)
    }

    fun markDone() {
        done = true
        if (signal.isSet()) signal.complete(null)
    }

    /**
     * Suspends until [markDone] or [markStopped] has been called and
     * returns whether it finished as done.
     */
    suspend fun awaitFinished(): Boolean {
        // Returns at once when either flag is already set; stopped alone yields false.
        if (!done && !stopped) {
            signal.await()
            signal.complete(null)
        }
        return done
    }

    /**
     * Flags are cleared only after the signal fires.
     */
    suspend fun awaitAndReset() {
        signal.await()
        done = false
        stopped = false
    }

    // As Compose's PressGestureScope: its Density is the delegate's, and a release is awaited as finished-as-done.
    override val density get() = b()

    override val fontScale get() = p()

    override suspend fun tryAwaitRelease() = awaitFinished()

    override suspend fun awaitRelease() {
        if (!awaitFinished()) throw androidx.compose.foundation.gestures.GestureCancellationException("The press was cancelled.")
    }
}
