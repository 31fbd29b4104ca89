/*
 * Continuation for ChatClient.getChatSettings with start and end longs and a ChatClient source.
 * invokeSuspend stores the result, sets label's sign bit and calls getChatSettings(0L, 0L, this),
 * returning its value.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeCopyContinuation extends ContinuationImpl {
    public Object result;
    public long end;
    public ChatClient source;
    public long start;
    public int label;
    public final ChatClient owner;

    public RangeCopyContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getChatSettings(0L, 0L, this);
    }
}
