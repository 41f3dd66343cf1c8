package unnamed

import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Delayed steps run against a [HostService]: each waits for the
 * configured timeout and then runs the host's timeout callback.
 */
class ShutdownJob(val host: HostService) {
    /**
     * After the timeout, optionally plays feedback, marks the primary
     * stage as triggered and cancels and clears its job.
     */
    suspend fun invokeFirst() {
        // The callback and state changes run only after td0.v has taken the clock's timeout.
        td0.v((ReflectionUtil.lookup(host, LocalViewConfiguration) as ViewConfiguration).longPressTimeoutMillis); host.onTimeout?.invoke()
        if (host.hapticsEnabled) (ReflectionUtil.lookup(host, LocalHapticFeedback) as FeedbackPlayer).perform(0)
        // The job is cancelled before being cleared, so it is no longer referenced once cancelled.
        host.primaryTriggered = true; host.primaryJob?.cancel(null); host.primaryJob = null
        host.primaryEvent = null
    }

    /**
     * After the timeout, optionally plays feedback, marks the secondary
     * stage as triggered and cancels and clears its job.
     */
    suspend fun invokeSecond() {
        td0.v((ReflectionUtil.lookup(host, LocalViewConfiguration) as ViewConfiguration).longPressTimeoutMillis); host.onTimeout?.invoke()
        if (host.hapticsEnabled) (ReflectionUtil.lookup(host, LocalHapticFeedback) as FeedbackPlayer).perform(0)
        host.secondaryTriggered = true; host.secondaryJob?.cancel(null); host.secondaryJob = null
        host.secondaryEvent = null
    }

    /**
     * After the timeout, only runs the host's timeout callback.
     */
    suspend fun invokeThird() {
        // Unlike the other steps, no feedback is played and no stage state changes.
        td0.v((ReflectionUtil.lookup(host, LocalViewConfiguration) as ViewConfiguration).longPressTimeoutMillis); host.onTimeout?.invoke()
    }
}
