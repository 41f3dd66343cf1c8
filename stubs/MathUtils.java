// kotlin.ranges' coerceIn under the renamed name the decompiled files use.
package unnamed;

public final class MathUtils {
    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
