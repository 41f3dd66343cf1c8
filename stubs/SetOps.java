// Kotlin's Set.plus(element) (a new set with the element added) under the renamed name the files call.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
