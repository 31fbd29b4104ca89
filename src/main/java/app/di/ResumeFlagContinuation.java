/*
 * Continuation for ProfileRepository.setPremium, with a boolean flag and a repository source
 * beside result and label. invokeSuspend stores the result, sets label's sign bit and calls
 * setPremium(false, this), returning its result.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFlagContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public ProfileRepository source;
    public int label;
    public final ProfileRepository owner;

    public ResumeFlagContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setPremium(false, this);
    }
}
