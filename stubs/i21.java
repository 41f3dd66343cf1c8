// Compose's FontStyle (1 = italic) under the obfuscated name LinkEmbedsKt uses; TextStyleSpec reads it.
package unnamed;

public final class i21 {
    public final int value;

    public i21(int value) {
        this.value = value;
    }
}
