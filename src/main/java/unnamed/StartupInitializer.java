/*
 * Registers one StartupTask with StartupRegistry when the class is initialized.
 */
package unnamed;

public final class StartupInitializer {

    static {
        StartupRegistry.register(
                new StartupTask((byte) 7)
        );
    }
}
