/*
 * Continuation for ProfileRepository.fetchProfile with a GuestOptions holder and a repository
 * source alongside result and label. invokeSuspend keeps the result, sets label's sign bit and
 * calls fetchProfile(null, false, this), returning its result.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.GuestOptions;

public final class SyncHolderContinuation extends ContinuationImpl {
    public GuestOptions holder;
    public Object result;
    public ProfileRepository source;
    public int label;
    public final ProfileRepository owner;

    public SyncHolderContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(null, false, this);
    }
}
