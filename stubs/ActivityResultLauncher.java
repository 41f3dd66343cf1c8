// The ActivityResultLauncher an ActivityResultRegistry hands out (registry, key, contract), as TaggedTask makes it.
package unnamed;

public final class ActivityResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final mj contract;

    public ActivityResultLauncher(ResultRegistry registry, String key, mj contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
