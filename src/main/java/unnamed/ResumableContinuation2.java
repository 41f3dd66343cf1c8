package unnamed;

public final class ResumableContinuation2 extends ma0 {

    public final LyricsRepository owner;
    public int labelBits;
    public Object resultValue;
    public String result;

    public ResumableContinuation2(LyricsRepository owner, ma0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadLyrics(null, false, null, this);
    }
}
