// Stands in for okio's Timeout under its obfuscated method names; okio's own calls are routed through them.
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public class la4 extends Timeout {
    public la4 a() {
        super.clearDeadline();
        return this;
    }

    public la4 b() {
        super.clearTimeout();
        return this;
    }

    public long c() {
        return super.deadlineNanoTime();
    }

    public la4 d(long deadlineNanos) {
        super.deadlineNanoTime(deadlineNanos);
        return this;
    }

    public boolean e() {
        return super.hasDeadline();
    }

    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (super.hasDeadline() && super.deadlineNanoTime() - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public la4 g(long timeout) {
        super.timeout(timeout, TimeUnit.MILLISECONDS);
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        return a();
    }

    @Override
    public Timeout clearTimeout() {
        return b();
    }

    @Override
    public long deadlineNanoTime() {
        return c();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return d(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return e();
    }

    @Override
    public void throwIfReached() throws java.io.IOException {
        f();
    }
}
