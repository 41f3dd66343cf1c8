// Compose foundation's BringIntoViewSpec.Companion (holder of the default spec) under the renamed name the files use.
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
}
