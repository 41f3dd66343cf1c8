// The ActivityResultLauncher an ActivityResultRegistry hands out (registry, key, contract), as TaggedTask makes it.
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
