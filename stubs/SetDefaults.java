// Kotlin's EmptySet under the renamed name the files use.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetDefaults {
    public static final Set EMPTY_SET = Collections.emptySet();
}
