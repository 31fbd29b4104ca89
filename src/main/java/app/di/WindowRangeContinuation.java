/*
 * Continuation for ChatClient.pickRandomTrait with start and end longs next to result and label.
 * On resume it stores the result, sets label's sign bit and calls pickRandomTrait(0L, 0L, this).
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowRangeContinuation extends ContinuationImpl {
    public Object result;
    public long end;
    public long start;
    public int label;
    public final ChatClient owner;

    public WindowRangeContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickRandomTrait(0L, 0L, this);
    }
}
