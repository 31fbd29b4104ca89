/*
 * Continuation for ChatClient.fetchChatInfo: on resume it stores the result, sets label's sign bit
 * and calls fetchChatInfo with a null argument and itself, returning that call's result.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatClient owner;

    public ClearCacheContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChatInfo(null, this);
    }
}
