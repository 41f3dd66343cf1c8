/*
 * Checks that ThrottledDensity forwards conversions to the object it wraps and gates a press on
 * how it ends. After awaitAndReset, awaitFinished suspends until markDone, which yields true, or
 * markStopped, which yields false. A new awaitAndReset clears done again.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PressScopeTest {
    private val density = object : nj0 {
        override fun b() = 2f
        override fun p() = 1f
        override fun B(f: Float) = f * 2
        override fun B0(f: Float) = (f * 2).toInt()
        override fun T(f: Float) = f
        override fun r0(f: Float) = f
        override fun x(f: Float) = f
        override fun M(l: Long) = 0f
        override fun e0(l: Long) = 0f
        override fun h0(l: Long) = l
        override fun y(l: Long) = l
        override fun y0(i: Int) = 0f
    }

    @Test
    fun throttledDensityWaitsForReleaseOrCancel() = runBlocking {
        val press = ThrottledDensity(density)
        // The stub's B doubles its input, so 20f shows the call reached the wrapped object.
        assertEquals(20f, press.B(10f))
        press.awaitAndReset()
        val released = async { press.awaitFinished() }
        // yield lets the async block start and suspend, so the completion check sees it still
        // waiting.
        yield()
        assertFalse(released.isCompleted)
        press.markDone()
        assertTrue(released.await())

        press.awaitAndReset()
        assertFalse(press.done)
        press.markStopped()
        assertFalse(press.awaitFinished())
    }
}
