package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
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
        assertTrue(text, text.startsWith("Task[") && text.endsWith("@" + Integer.toHexString(System.identityHashCode(body)) + ", 17, Blocking]"));
        assertTrue(new BlockingTask(body, 0, false).toString().endsWith(", 0, Non-blocking]"));
    }
}
