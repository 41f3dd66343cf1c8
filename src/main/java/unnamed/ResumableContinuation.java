/*
 * Continuation for AuditLogRepository.fetchAuditLog. On resume it stores the result, sets label's
 * sign bit and calls fetchAuditLog again with itself, so the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuditLogRepository this_fetchRecentAuditEntries;

    public ResumableContinuation(AuditLogRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this_fetchRecentAuditEntries = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this continuation as being resumed, while the low bits still carry
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this_fetchRecentAuditEntries.fetchAuditLog(null, null, this);
    }
}
