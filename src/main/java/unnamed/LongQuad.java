package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) obj;
        int stable = ChartColor.stable;
        return ColorEquality.areEqual(this.first, longQuad.first) && ColorEquality.areEqual(this.second, longQuad.second) && ColorEquality.areEqual(this.third, longQuad.third) && ColorEquality.areEqual(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        int combineHash;
        int stable = ChartColor.stable;
        combineHash = HashKt.combineHash(Long.hashCode(this.first) * 31, 31, this.second);
        int combineHash2 = HashKt.combineHash(combineHash, 31, this.third);
        return Long.hashCode(this.fourth) + combineHash2;
    }
}
