/*
 * Wraps a HttpClientDelegate: each intercept call forwards the chain to the delegate and returns
 * its result inside a TimedResponse carrying timeoutMillis. Two instances are equal when both the
 * delegate and the timeout match.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class TimedCacheInterceptor implements ResponseInterceptor {
    public final HttpClientDelegate delegate;
    public final long timeoutMillis;

    public TimedCacheInterceptor(HttpClientDelegate delegate, long timeoutMillis) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final VectorizedAnimationSpec intercept(TwoWayConverter chain) {
        VectorizedAnimationSpec response = this.delegate.intercept(chain);
        long delay = this.timeoutMillis;

        return new TimedResponse(response, delay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedCacheInterceptor) {
            TimedCacheInterceptor timedCacheInterceptor = (TimedCacheInterceptor) obj;
            return timedCacheInterceptor.timeoutMillis == this.timeoutMillis && Intrinsics.areEqual(timedCacheInterceptor.delegate, this.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode();
        // For example, a delegate hash of 1 and a timeout of 1000 give 31 + 1000 = 1031.
        return Long.hashCode(this.timeoutMillis) + (hashCode * 31);
    }
}
