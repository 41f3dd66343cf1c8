// androidx.activity's ActivityResultRegistry as TaggedTask registers with it: a request code -> key, b key -> request code,
// e key -> callback and contract, f results that came before their registration, g the saved results bundle.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class r40 {
    public final Map<Integer, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final LinkedHashMap<String, a4> e = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();
}
