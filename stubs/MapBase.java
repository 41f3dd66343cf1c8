// Stands in for androidx.lifecycle's CreationExtras: extras kept in an insertion-ordered map.
package unnamed;

import java.util.LinkedHashMap;

public abstract class MapBase {
    public final LinkedHashMap map = new LinkedHashMap();
}
