// Stands in for kotlinx.coroutines' hexAddress: an object's identity hash in hex.
package unnamed;

public final class ComposeHelpers {
    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Compose foundation's FlowRow (see FlowLayoutKt) in a restart group of its own, repeated through StatsCardLambda. */
    public static void ColumnWithDefaults(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.foundation.layout.Arrangement.Vertical vertical, androidx.compose.ui.Alignment.Vertical align, int maxItems, int maxLines,
            ScopeBlock content, Composer composer, int changed, int mask) {
        composer.startRestartGroup(-1331462036);
        FlowLayoutKt.flowRow(modifier, horizontal, vertical, align, maxItems, maxLines, content, composer, changed, mask);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new StatsCardLambda(modifier, horizontal, vertical, align, maxItems, maxLines, content, changed, mask);
    }

    /** A chat message's time (epoch milliseconds): the clock time today, else the date and time. */
    public static String formatTimestamp(long millis) {
        boolean today = android.text.format.DateUtils.isToday(millis);
        return new java.text.SimpleDateFormat(today ? "h:mm a" : "MMM d, h:mm a", java.util.Locale.US).format(new java.util.Date(millis));
    }

    /** Kotlin's InputStream.readBytes: the rest of the stream. */
    public static byte[] readAllBytes(java.io.InputStream stream) throws java.io.IOException {
        return stream.readAllBytes();
    }

    /** TaggedTask#3: reports the message with the reason picked (MessageReports.report). */
    public static void launchWithPrefix(tb0 scope, unnamed.runtime.zf2 flag, unnamed.runtime.zf2 text, unnamed.runtime.NavigationController nav,
            ReportRequest request, String reason) {
        MessageReports.report(scope, flag, text, nav.real, request, reason);
    }
}
