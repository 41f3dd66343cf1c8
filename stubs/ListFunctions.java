// Kotlin's list functions (toMutableList, plus) under the renamed name SelectionDragHandler calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions {
    public static ArrayList toMutableList(List list) {
        return new ArrayList(list);
    }

    /** first + second, as a new list */
    public static List concat(List first, List second) {
        ArrayList out = new ArrayList(first);
        out.addAll(second);
        return out;
    }
}
