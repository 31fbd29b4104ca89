/*
 * Continuation holding the suspended state of BotsCoroutineStub.getAvatarPresets, with result
 * keeping the resumed value and label the state-machine step.
 */
package app.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InvokeSContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BotsCoroutineStub owner;

    public InvokeSContinuation(BotsCoroutineStub botsCoroutineStub, Continuation continuation) {
        super(continuation);
        this.owner = botsCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering getAvatarPresets with this object and null
        // arguments, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAvatarPresets(null, null, this);
    }
}
