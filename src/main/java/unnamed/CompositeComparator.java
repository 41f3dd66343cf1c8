/*
 * Compares two items in one of two modes fixed at construction, with the kind byte deciding how
 * value is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kind 0 compares by each selector in turn, and the first nonzero result wins. Any other kind
 * orders by the item score, highest first.
 */
public final class CompositeComparator implements Comparator {
    public final byte kind;
    /**
     * A Function1 array for kind 0 and an ItemScore otherwise; a mismatched pair fails with
     * ClassCastException on the first compare.
     */
    public final java.lang.Object value;

    public CompositeComparator(java.lang.Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        switch (this.kind) {
            case 0:
                Function1[] selectors = (Function1[]) this.value;
                // With an empty selector array the result stays 0, so every pair compares equal.
                int result = 0;
                for (Function1<Object, Object> selector : selectors) {
                    // compareValues places a null key before any non-null one.
                    int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            default:
                final ItemScore itemScore = (ItemScore) this.value;
                // For first scoring 3 and second scoring 7 this returns 4, so first sorts after
                // second.
                return itemScore.score(second) - itemScore.score(first);
        }
    }
}
