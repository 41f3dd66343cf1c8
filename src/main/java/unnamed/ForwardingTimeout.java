/*
 * Wraps another la4 and passes each overridden call and its argument straight to it, returning the
 * delegate's result. Because delegate is public and mutable, reassigning it redirects all later
 * calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

// Timeout that forwards every call to a delegate.
public final class ForwardingTimeout extends la4 {
    public la4 delegate;

    public ForwardingTimeout(la4 delegate) {
        // A null delegate throws NullPointerException here, before it is stored.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final la4 a() {
        // Chained calls return what the delegate returns, which need not be this wrapper.
        return this.delegate.a();
    }

    @Override
    public final la4 b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final la4 d(long deadlineNanos) {
        return this.delegate.d(deadlineNanos);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final la4 g(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this.delegate.g(timeout);
    }
}
