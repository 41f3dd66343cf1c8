/*
 * Passes text and kind unchanged to BaseLabel; adds no state.
 */
package unnamed;

public final class ThreadedChannelLabel extends BaseLabel {
    public ThreadedChannelLabel(String text, byte kind) {
        super(text, kind);
    }
}
