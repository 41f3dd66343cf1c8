// Stands in for androidx.work's Logger (not served): the shared logger.
package unnamed;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }
}
