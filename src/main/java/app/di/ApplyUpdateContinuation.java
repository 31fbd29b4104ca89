/*
 * Continuation for ProfileRepository.removeAvatar; besides result and label it exposes a
 * ProfileRepository source field. On resume it saves the result, sets label's sign bit and
 * re-enters removeAvatar.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyUpdateContinuation extends ContinuationImpl {
    public Object result;
    public ProfileRepository source;
    public int label;
    public final ProfileRepository owner;

    public ApplyUpdateContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeAvatar(this);
    }
}
