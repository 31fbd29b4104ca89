/*
 * Continuation for ProfileRepository.fetchUserInterests: on resume the result is saved, label gets
 * its sign bit, and fetchUserInterests is re-entered with zero arguments and this continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChunkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public FetchChunkContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserInterests(0L, 0, 0, this);
    }
}
