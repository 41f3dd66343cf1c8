/*
 * Checks small Java classes directly: BlockingTask's run and its toString text, and continuation
 * states that re-enter their owner function when resumed. Each state gets its label set and is
 * then resumed with a value. The owner lambda reports the label and the stored result, so the test
 * can read both from the completion.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class CoroutinesLikeTest {
    @Test
    public void blockingTaskRunsItsRunnableAndDescribesItself() {
        AtomicInteger runs = new AtomicInteger();
        Runnable body = runs::incrementAndGet;
        BlockingTask task = new BlockingTask(body, 17, true);
        task.run();
        assertEquals(1, runs.get());
        String text = task.toString();
        // The expected text is "Task[", the runnable's default toString ending in "@" and its
        // identity hash in hex, then the int given, then Blocking or Non-blocking, then "]".
        assertTrue(text, text.startsWith("Task[") && text.endsWith("@" + Integer.toHexString(System.identityHashCode(body)) + ", 17, Blocking]"));
        assertTrue(new BlockingTask(body, 0, false).toString().endsWith(", 0, Non-blocking]"));
    }

    /**
     * Stands at the end of each chain and keeps the last value it was resumed with.
     */
    static final class Completion implements Continuation {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void savedStatesReEnterTheirOwnerFlaggedAsResumed() {
        Completion done = new Completion();
        ContinuationState state = new ContinuationState((input, c) -> ((ContinuationState) c).label + ":" + ((ContinuationState) c).result, done);
        state.label = 1;
        state.resumeWith("x");
        // Resuming sets the sign bit on the saved label before calling the owner, so label 1 reads
        // as Integer.MIN_VALUE | 1, that is -2147483647, marking a re-entry rather than a first
        // call.
        assertEquals((Integer.MIN_VALUE | 1) + ":x", done.result);

        SuspendingCollector collector = new SuspendingCollector((arg, c) -> ((SuspendingCollector) c).label + ":" + ((SuspendingCollector) c).scope, done);
        collector.label = 2;
        collector.resumeWith("y");
        assertEquals((Integer.MIN_VALUE | 2) + ":y", done.result);

        // ChainedDecoder and TransitionContinuation take a ContinuationBase as completion; its
        // invokeSuspend returns the value unchanged, so the owner's result still reaches done.
        ChainedDecoder decoder = new ChainedDecoder((input, index, c) -> ((ChainedDecoder) c).state + ":" + ((ChainedDecoder) c).result, new ContinuationBase(done) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        });
        decoder.state = 3;
        decoder.resumeWith("z");
        assertEquals((Integer.MIN_VALUE | 3) + ":z", done.result);

        TransitionContinuation transition = new TransitionContinuation((a, b, c, d, e, k) -> ((TransitionContinuation) k).stateBits + ":" + ((TransitionContinuation) k).input, new ContinuationBase(done) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        });
        transition.stateBits = 4;
        transition.resumeWith("w");
        assertEquals((Integer.MIN_VALUE | 4) + ":w", done.result);
    }

    @Test
    public void libraryFunctionsResumeFromTheirSavedStateWithItsResult() {
        Completion done = new Completion();
        // With label 1 these states pass the resumed value straight through to the completion.
        ResumingContinuation resuming = new ResumingContinuation(done);
        resuming.label = 1;
        resuming.resumeWith("a");
        assertEquals("a", done.result);

        FlowCollectorContinuation collecting = new FlowCollectorContinuation(done);
        collecting.stateBits = 1;
        collecting.resumeWith("b");
        assertEquals("b", done.result);
    }
}
