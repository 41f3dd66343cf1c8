// What ActionDispatcher case 15 restores from a saved list: a whole number, a fraction, and the list's provider (SavedListProvider).
package unnamed;

public final class SavedPosition {
    public final int index;
    public final float fraction;
    public final SavedListProvider provider;

    public SavedPosition(int index, float fraction, SavedListProvider provider) {
        this.index = index;
        this.fraction = fraction;
        this.provider = provider;
    }
}
