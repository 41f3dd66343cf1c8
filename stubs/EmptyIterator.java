// kotlin.collections.EmptyIterator under the renamed name the decompiled files use.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator instance = Collections.emptyIterator();
}
