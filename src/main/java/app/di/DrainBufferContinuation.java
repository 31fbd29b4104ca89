/*
 * Continuation for ChatClient.createChatId: invokeSuspend stores the result, sets label's sign bit
 * and calls createChatId with 0L and itself, handing back whatever that returns.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainBufferContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatClient owner;

    public DrainBufferContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createChatId(0L, this);
    }
}
