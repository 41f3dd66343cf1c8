// Base of the flag values (its companion is INSTANCE).
package unnamed;

public class FlagBase {
    public static final FlagBase INSTANCE = new FlagBase();
}
