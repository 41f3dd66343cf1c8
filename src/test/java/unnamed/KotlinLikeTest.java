/*
 * Checks small helpers directly, with no Robolectric runner. They are a validator and parser for
 * Java double syntax, a regex match node that walks successive matches through next(), and a
 * comparator built either from selector functions or from one score. The last is a collector that
 * turns a polling source into a sequence. Each test feeds fixed inputs and asserts the results, so
 * no state or call order links the tests.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;

public class KotlinLikeTest {
    @Test
    public void doubleParserAcceptsJavaFloatingSyntaxOnly() {
        // Surrounding spaces are accepted, as are a sign and a lone leading or trailing point. Hex
        // needs its p exponent, and an f or d suffix in either case may end the number.
        for (String ok : new String[] {" -1.5e3 ", "0", ".5", "7.", "0x1.8p1", "NaN", "+Infinity", "2f", "3.0D", "1e-2d"}) {
            assertTrue(ok, DoubleParser.isValidDouble(ok));
        }
        // Rejected inputs are blank text, a bare sign or point, hex with no p exponent, an
        // exponent with no digits (even before a suffix), a second point, and partial words.
        for (String bad : new String[] {"", "  ", "-", "0x1", "1e", "1.2.3", "abc", "Infinit", "1ef", "1e+d", "."}) {
            assertFalse(bad, DoubleParser.isValidDouble(bad));
        }
        // 0x1.8 is 1 + 8/16 = 1.5, and p1 doubles it to 3.0. A comma as decimal separator gives
        // null rather than an exception.
        assertEquals(Double.valueOf(3.0), DoubleParser.parseDoubleOrNull("0x1.8p1"));
        assertNull(DoubleParser.parseDoubleOrNull("1,5"));
    }

    @Test
    public void regexMatchReportsGroupsRangeAndNextMatch() {
        String input = "a=1, b=, c=3";
        RegexMatchNode match = UpdateBannerUtils.findMatch(Pattern.compile("(\\w)=(\\d)?").matcher(input), 0, input);
        assertEquals(Arrays.asList("a=1", "a", "1"), match.getGroups());
        // range() is inclusive: "a=1" covers indices 0 to 2, so getLast is the match end minus
        // one.
        assertEquals(0, match.range().getFirst());
        assertEquals(2, match.range().getLast());
        RegexMatchNode second = match.next();
        // An optional group that took no part in the match is reported as an empty string, not
        // null.
        assertEquals(Arrays.asList("b=", "b", ""), second.getGroups());
        assertEquals("c=3", second.next().getGroups().get(0));
        // next() gives null once the last match has been passed.
        assertNull(second.next().next());
    }

    @Test
    public void emptyMatchesAdvanceOneCharacterUpToTheEnd() {
        String input = "ab";
        // "x*" matches empty text at indices 0, 1 and 2 of "ab". After each empty match the search
        // moves on one character, so the match at the very end is counted and the loop stops at 3.
        RegexMatchNode match = UpdateBannerUtils.findMatch(Pattern.compile("x*").matcher(input), 0, input);
        int count = 0;
        for (; match != null; match = match.next()) {
            count++;
        }
        assertEquals(3, count);
    }

    @Test
    public void compositeComparatorSortsBySelectorsThenByScoreDescending() {
        List items = new ArrayList(Arrays.asList("bb", "a", "ab", "c"));
        Function1<Object, Object> length = s -> ((String) s).length();
        Function1<Object, Object> text = s -> s;
        // With byte 0 the selectors are compared in order: length first, then the text itself on
        // ties. So "a" precedes "c", and "ab" precedes "bb".
        items.sort(new CompositeComparator(new Function1[] {length, text}, (byte) 0));
        assertEquals(Arrays.asList("a", "c", "ab", "bb"), items);
        // With byte 1 the items are ordered by score, descending. The first characters c, b, a, a
        // put "c" first and "bb" second.
        ItemScore score = s -> ((String) s).charAt(0);
        items.sort(new CompositeComparator(score, (byte) 1));
        assertEquals("c", items.get(0));
        assertEquals("bb", items.get(1));
    }

    @Test
    public void flowPollingCollectorYieldsUntilTheSourceGivesNull() {
        java.util.Iterator source = Arrays.asList("x", "y").iterator();
        List seen = new ArrayList();
        // The collector polls the lambda once per element and ends the sequence at the first null,
        // so the iterator yields exactly the two values.
        kotlin.sequences.Sequence sequence = new FlowPollingCollector(() -> source.hasNext() ? source.next() : null).collect();
        for (java.util.Iterator it = sequence.iterator(); it.hasNext(); ) {
            seen.add(it.next());
        }
        assertEquals(Arrays.asList("x", "y"), seen);
    }
}
