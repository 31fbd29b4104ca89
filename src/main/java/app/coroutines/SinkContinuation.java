/*
 * Resume frame for MultiCollector.emit. invokeSuspend records the resumed value and calls emit on
 * the same owner, with a null value and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat.state.MultiCollector;

public final class SinkContinuation extends ContinuationImpl {

    public FlowCollector collector;

    public Object result;

    public int resultState;

    public final MultiCollector owner;

    public Object value;
    public SinkContinuation(MultiCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits are kept as they were; only MIN_VALUE is OR-ed in.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
