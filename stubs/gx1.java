// WorkManager's Logger.get() under the obfuscated name the files use.
package unnamed;

public final class gx1 {
    private static final gx1 logger = new gx1();

    public static gx1 e() {
        return logger;
    }
}
