// Kotlin's Set.minus(element) (a new set without the element) under the renamed name the files call.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
