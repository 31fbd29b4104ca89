/*
 * Continuation for BlockedProfilesRepository.fetchBlockedProfiles, carrying result, label and a
 * value slot. On resume it saves the result, flags label with Integer.MIN_VALUE while keeping the
 * step bits, and calls fetchBlockedProfiles with itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitBatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlockedProfilesRepository owner;
    public Object value;

    public CommitBatchContinuation(BlockedProfilesRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBlockedProfiles(this);
    }
}
