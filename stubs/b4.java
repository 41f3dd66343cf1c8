// The ActivityResultLauncher an ActivityResultRegistry hands out (registry, key, contract) under the obfuscated name TaggedTask uses.
package unnamed;

public final class b4 {
    public final r40 registry;
    public final String key;
    public final mj contract;

    public b4(r40 registry, String key, mj contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
