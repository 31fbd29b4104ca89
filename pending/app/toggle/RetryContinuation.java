/*
 * Resume frame for ChatComponentsKt.retry. On resumption it calls retry again with 0, null and
 * this frame.
 */
package app.toggle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat.ui.ChatComponentsKt;

import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public int times;

    public int attempt;

    public Function1 block;

    public RetryContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting only the sign bit keeps the other bits; 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return ChatComponentsKt.retry(0, null, this);
    }
}
