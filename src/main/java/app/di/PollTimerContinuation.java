/*
 * Continuation for ChatDataSource.fetchChatId: invokeSuspend records the result, sets label's sign
 * bit and calls fetchChatId with 0L and itself, returning what it gets.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollTimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatDataSource owner;

    public PollTimerContinuation(ChatDataSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChatId(0L, this);
    }
}
