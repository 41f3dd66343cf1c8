/*
 * Immutable value of four longs. Equality compares each pair of fields with
 * ColorEquality.areEqual, and the hash mixes all four fields.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad other = (LongQuad) obj;
        int stable = ChartColor.stable;
        // All four fields must match, and evaluation stops at the first mismatch.
        return ColorEquality.areEqual(this.first, other.first) && ColorEquality.areEqual(this.second, other.second) && ColorEquality.areEqual(this.third, other.third) && ColorEquality.areEqual(this.fourth, other.fourth);
    }

    @Override
    public final int hashCode() {
        int combineHash;
        int stable = ChartColor.stable;
        // Seeds with first's hash times 31 and folds in second and third through
        // HashKt.combineHash, passing 31 each time; fourth's hash is then added without a further
        // multiply.
        combineHash = HashKt.combineHash(Long.hashCode(this.first) * 31, 31, this.second);
        int combineHash2 = HashKt.combineHash(combineHash, 31, this.third);
        return Long.hashCode(this.fourth) + combineHash2;
    }
}
