// A value the decompiled DM image upload reads into a local and never uses (left from a companion object's read).
package unnamed;

public final class ConfigValues {
    public static final int DEFAULT_ID = 0;
}
