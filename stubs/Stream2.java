// The saved list ActionDispatcher case 15 hands to its TimedValue, kept with its kind.
package unnamed;

import java.util.List;

public final class Stream2 {
    public final List list;
    public final byte kind;

    public Stream2(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }
}
