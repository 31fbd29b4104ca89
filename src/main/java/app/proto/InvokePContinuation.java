/*
 * Continuation holding the suspended state of ProfilesCoroutineStub.spendGems, with result keeping
 * the resumed value and label the state-machine step.
 */
package app.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InvokePContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub owner;

    public InvokePContinuation(ProfilesCoroutineStub profilesCoroutineStub, Continuation continuation) {
        super(continuation);
        this.owner = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering spendGems with this object and null arguments,
        // marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.spendGems(null, null, this);
    }
}
