/*
 * Resume frame for WrappedFlow.collect. On resumption it calls collect on the stored WrappedFlow
 * again, with a null collector and this frame as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectWrapperContinuation extends ContinuationImpl {

    public FlowCollector owner;

    public Object result;

    public int resultState;

    public final WrappedFlow collector;
    public CollectWrapperContinuation(WrappedFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower 31 bits survive, since only the sign bit is OR-ed in.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
