/*
 * Continuation for BlockedProfilesRepository.unblockProfile carrying a long position and a value
 * field. invokeSuspend stores the result, sets label's sign bit and calls unblockProfile(0L,
 * this), returning whatever that call yields.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitPositionContinuation extends ContinuationImpl {
    public Object result;
    public long position;
    public int label;
    public final BlockedProfilesRepository owner;
    public Object value;

    public WaitPositionContinuation(BlockedProfilesRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unblockProfile(0L, this);
    }
}
