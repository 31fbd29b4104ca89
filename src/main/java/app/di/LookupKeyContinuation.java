/*
 * Continuation for ChatClient.addChatId carrying a ChatClient source and a String key besides
 * result and label. On resume it stores the result, sets label's sign bit and calls
 * addChatId(null, this).
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupKeyContinuation extends ContinuationImpl {
    public Object result;
    public ChatClient source;
    public int label;
    public final ChatClient owner;
    public String key;

    public LookupKeyContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addChatId(null, this);
    }
}
