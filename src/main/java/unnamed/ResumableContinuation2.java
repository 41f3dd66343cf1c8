/*
 * Resumes a suspended LyricsRepository.loadLyrics call: it stores the result, then calls
 * loadLyrics again with itself and null, false and null as the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {

    public final LyricsRepository owner;
    public int labelBits;
    public Object resultValue;
    public String result;

    public ResumableContinuation2(LyricsRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of labelBits before re-entering loadLyrics.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadLyrics(null, false, null, this);
    }
}
