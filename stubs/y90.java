// Compose's ContentScale.Crop (a) and Fit (b) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class y90 {
    public static final Object a = ImageScales.crop;
    public static final Object b = ImageScales.fit;
}
