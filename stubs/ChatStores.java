// A value the decompiled DM image upload reads into a local and never uses (left from a companion object's read).
package unnamed;

public final class ChatStores {
    public static final ChatStore DEFAULT = null;
}
