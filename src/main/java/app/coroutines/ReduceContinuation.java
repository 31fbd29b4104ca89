/*
 * Resume frame for ChannelBackedFlow.reduce. On resumption it stores the value and calls reduce on
 * the same session, with null and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReduceContinuation extends ContinuationImpl {

    public kotlinx.coroutines.channels.ProducerScope accumulator;

    public Object result;

    public int resultState;

    public final ChannelBackedFlow session;
    public ReduceContinuation(ChannelBackedFlow session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return this.session.reduce(null, this);
    }
}
