// Base class of ThreadedChannelLabel: a label text with a kind byte.
package unnamed;

public abstract class BaseLabel {
    public final String text;
    public final byte kind;

    public BaseLabel(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
