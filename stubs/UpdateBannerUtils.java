// Stands in for kotlin.text's Regex findNext (the next match from a position, or null) and androidx.work's launchOperation (l).
package unnamed;

import java.util.regex.Matcher;

public final class UpdateBannerUtils {
    public static RegexMatchNode findMatch(Matcher matcher, int from, String input) {
        return matcher.find(from) ? new RegexMatchNode(matcher, input) : null;
    }

    /** WorkManager's launchOperation: runs the body on the executor, traced under the label; its result as a future. */
    public static java.util.concurrent.Future<Object> l(WorkHost.Tracer tracer, String label, java.util.concurrent.Executor executor, kotlin.jvm.functions.Function0<?> body) {
        // WorkManager's launchOperation returns an Operation that tracks in progress, success or
        // failure; this gives a plain future instead.
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(() -> {
            tracer.begin(label);
            try {
                return body.invoke();
            } finally {
                tracer.end();
            }
        });
        executor.execute(task);
        return task;
    }
}
