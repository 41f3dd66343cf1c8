// androidx.activity's ActivityResultRegistry as TaggedTask registers with it: request code -> key, key -> request code, key -> callback
// and contract, results that came before their registration (parsed), and the saved results bundle.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Map<Integer, String> rcToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap<String, CallbackAndContract> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();
}
