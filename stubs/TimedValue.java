// What ActionDispatcher case 15 restores from a saved list: a whole number, a fraction, and the list's provider (Stream2).
package unnamed;

public final class TimedValue {
    public static final Object EMPTY = new Object();
    public final int index;
    public final float fraction;
    public final Stream2 provider;

    public TimedValue(int index, float fraction, Stream2 provider) {
        this.index = index;
        this.fraction = fraction;
        this.provider = provider;
    }
}
