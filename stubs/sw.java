// The owner of an item filter (utils) under the obfuscated name the files use.
package unnamed;

public final class sw {
    public final mj utils = new mj();
}
