// The saved list ActionDispatcher case 15 hands to its SavedPosition, kept with its kind.
package unnamed;

import java.util.List;

public final class SavedListProvider {
    public final List list;
    public final byte kind;

    public SavedListProvider(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }
}
