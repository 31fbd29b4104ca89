/*
 * Continuation for ChatClient.fetchInputType: on resume it saves the result, sets label's sign bit
 * and calls fetchInputType with a null argument and itself, returning that call's value.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatClient owner;

    public ResetStateContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchInputType(null, this);
    }
}
