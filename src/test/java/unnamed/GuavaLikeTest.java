/*
 * Checks Guava-style helpers in isolation: hex encoding and digit tables, character classes, map
 * entry and iterator adapters, futures and executors, and a multiset view. Every test builds its
 * own objects, so none depends on another's state or on run order.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class GuavaLikeTest {
    @Test
    public void hexEncodesEveryByteWithTheGivenDigits() throws Exception {
        StringBuilder out = new StringBuilder();
        // Only the first 3 of the 4 bytes are encoded, two digits each, so 7 is left out: 0x0f
        // gives 0F, 0xab gives AB and -1 (0xff) gives FF.
        new HexStringEncoder(new EncodingSpec("0123456789ABCDEF")).encode(out, new byte[] {0x0f, (byte) 0xab, -1, 7}, 3);
        assertEquals("0FABFF", out.toString());
    }

    @Test
    public void digitTableGivesValuesOfDigitsAndLetters() {
        // Values go past 9: 'z' maps to 35 and 'F' to 15, while a non-digit such as '-' maps to
        // -1.
        assertEquals(7, DigitTable.HEX_DECODE_TABLE['7']);
        assertEquals(35, DigitTable.HEX_DECODE_TABLE['z']);
        assertEquals(15, DigitTable.HEX_DECODE_TABLE['F']);
        assertEquals(-1, DigitTable.HEX_DECODE_TABLE['-']);
    }

    @Test
    public void charMatcherConstantsTestCharacterClasses() {
        // DEL (0x7f) still counts as ASCII; é does not.
        assertTrue(CharMatcherConstant.ASCII.matchesAllOf("az~\u007f"));
        assertFalse(CharMatcherConstant.ASCII.matches('\u00e9'));
        // U+0085 is a C1 control, inside Java's ISO control range; a space is not.
        assertTrue(CharMatcherConstant.JAVA_ISO_CONTROL.matches('\u0085'));
        assertFalse(CharMatcherConstant.JAVA_ISO_CONTROL.matches(' '));
        // ANY's negation is the NONE instance itself, not a new matcher.
        assertSame(CharMatcherConstant.NONE, CharMatcherConstant.ANY.negate());
        assertTrue(CharMatcherConstant.ASCII.negate().matches('\u00e9'));
    }

    @Test
    public void entryWrapperTransformsTheValueWithItsKey() {
        // The transformer sees both key and value, so the entry keeps key "a" and gets the value
        // "a=1".
        Maps.EntryTransformer join = (k, v) -> k + "=" + v;
        Map.Entry entry = (Map.Entry) new EntryWrapperFunction(join).apply(new AbstractMap.SimpleEntry("a", 1));
        assertEquals("a", entry.getKey());
        assertEquals("a=1", entry.getValue());
    }

    @Test
    public void mapValueIteratorYieldsValuesAndRemovesFromTheMap() {
        Map map = new LinkedHashMap();
        map.put("a", 1);
        map.put("b", 2);
        Iterator it = new MapValueIterator(map.entrySet().iterator()) {};
        List seen = new ArrayList();
        seen.add(it.next());
        // remove() reaches the map and drops "a", leaving one entry, while the iteration still
        // goes on to 2.
        it.remove();
        seen.add(it.next());
        assertEquals(Arrays.asList(1, 2), seen);
        assertEquals(1, map.size());
    }

    @Test
    public void delegatingExecutorRunsTasksAsListenableFuturesAndCloses() throws Exception {
        DelegatingExecutorService executor = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
        java.util.concurrent.CountDownLatch listened = new java.util.concurrent.CountDownLatch(1);
        ListenableFuture future = executor.submitTracked(() -> "done");
        // Runnable::run runs the listener on the calling or completing thread, so no second
        // executor is needed for the latch.
        future.addListener(listened::countDown, Runnable::run);
        assertEquals("done", future.get(5, TimeUnit.SECONDS));
        assertTrue(listened.await(5, TimeUnit.SECONDS));
        executor.close();
        // isTerminated must hold right after close returns, with no await in between.
        assertTrue(executor.isTerminated());
    }

    @Test
    public void cancellableFutureReportsCancellation() {
        AbstractCancellableFuture future = new AbstractCancellableFuture() {};
        assertFalse(future.isCancelled());
        // cancel(false) asks for no interrupt; the cancelled flag alone must change.
        future.cancel(false);
        assertTrue(future.isCancelled());
    }

    @Test
    public void multisetsCompareByCountsAndRepeatElementsWhenIterated() {
        MultisetView ab = new MultisetView("a", "b", "a");
        MultisetView ba = new MultisetView("b", "a", "a");
        // Two views with the same counts, built in different orders, are equal and hash the same.
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        // Different counts, or an extra element, break equality.
        assertNotEquals(ab, new MultisetView("a", "b", "b"));
        assertNotEquals(ab, new MultisetView("a", "b", "a", "c"));
        List seen = new ArrayList();
        ab.iterator().forEachRemaining(seen::add);
        // Iteration groups equal elements, in first-seen order, and repeats each by its count.
        assertEquals(Arrays.asList("a", "a", "b"), seen);
        // asSet returns the elements as given, with order and duplicates kept, so it equals this
        // List.
        assertEquals(Arrays.asList("b", "a", "a"), ba.asSet());
        // toString writes "x n" only for counts above one.
        assertEquals("[a x 2, b]", ab.toString());
        // An empty view's entries are the shared ImmutableSets.EMPTY instance.
        assertSame(ImmutableSets.EMPTY, new MultisetView().entries());
    }
}
