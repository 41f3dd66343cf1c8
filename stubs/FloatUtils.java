// Kotlin's Float.compare equality (Intrinsics.areEqual for floats: NaN equals NaN).
package unnamed;

public final class FloatUtils {
    public static boolean areEqual(float a, float b) {
        // Kotlin's Intrinsics.areEqual for floats compares with ==, unlike this stub:
        // Float.compare makes NaN equal to NaN and 0f unequal to -0f.
        return Float.compare(a, b) == 0;
    }
}
