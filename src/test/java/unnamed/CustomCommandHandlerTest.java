/*
 * Checks CustomCommandHandler in two roles: as a result callback that logs failures under its
 * command name, and as the separator for TextMatcher's splitting iterator. Robolectric records the
 * log, so its entries can be read back.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomCommandHandlerTest {
    @Test
    public void logsAFailedCustomCommandWithItsName() {
        CustomCommandHandler handler = new CustomCommandHandler("shuffle");
        handler.onResult(new CommandResult());
        IllegalStateException failure = new IllegalStateException("session gone");
        handler.onError(failure);
        // The first entry under the tag is the error, so the successful result before it logged
        // nothing there.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MediaNtfMng").get(0);
        assertEquals("custom command shuffle produced an error: session gone", item.msg);
        assertSame(failure, item.throwable);
    }

    @Test
    public void splitsOnItsSeparatorString() {
        TextMatcher splitter = new TextMatcher();
        // Two separators in a row give one empty string, which is kept unless omitEmptyStrings is
        // set; that setting also drops the trailing empty piece.
        assertEquals(ImmutableList.of("a", "b", "", "c"), ImmutableList.copyOf(new CustomCommandHandler("::").iterator(splitter, "a::b::::c")));
        splitter.omitEmptyStrings = true;
        assertEquals(ImmutableList.of("a", "b", "c"), ImmutableList.copyOf(new CustomCommandHandler("::").iterator(splitter, "a::b::::c::")));
    }
}
