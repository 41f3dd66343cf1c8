package unnamed;

/**
 * Adds no behaviour; the string and byte go straight to BaseLabel.
 */
public final class ThreadedChannelLabel extends BaseLabel {
    public ThreadedChannelLabel(String str, byte b) {
        super(str, b);
    }
}
