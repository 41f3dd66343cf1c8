/*
 * A singleton EmbedLink; the private constructor leaves INSTANCE as the only one.
 */
package unnamed;

/** The link to the app's Android download page (one of a kind). */
public final class AndroidLink extends EmbedLink {
    public static final AndroidLink INSTANCE = new AndroidLink();

    private AndroidLink() {
    }
}
