// A whole number of sp packed as Compose packs a TextUnit (TextUnits.sp), as ActionDispatcher case 24 asks for it.
package unnamed;

public final class UnitPacking {
    public static long pack(int value) {
        return TextUnits.sp(value);
    }
}
