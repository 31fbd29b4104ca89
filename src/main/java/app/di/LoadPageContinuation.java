/*
 * Continuation for ChatListRepository.createGroupChat; invokeSuspend saves the resumed result,
 * marks label with its sign bit and re-calls createGroupChat with a null argument and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatListRepository owner;

    public LoadPageContinuation(ChatListRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createGroupChat(null, this);
    }
}
