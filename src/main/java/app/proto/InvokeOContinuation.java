/*
 * Continuation holding the suspended state of ProfilesCoroutineStub.setUserIsPremium, with result
 * keeping the resumed value and label the state-machine step.
 */
package app.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InvokeOContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub owner;

    public InvokeOContinuation(ProfilesCoroutineStub profilesCoroutineStub, Continuation continuation) {
        super(continuation);
        this.owner = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering setUserIsPremium with this object and null
        // arguments, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setUserIsPremium(null, null, this);
    }
}
