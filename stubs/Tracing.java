// Stands in for androidx.tracing's Trace: whether tracing is on (API 29+), and a section name cut to the platform's 127 characters.
package unnamed;

public final class Tracing {
    /**
     * This calls the API 29 method directly, with no fallback below it, unlike androidx.tracing,
     * which has one.
     */
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
