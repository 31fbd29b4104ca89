/*
 * Resume frame for ForwardingCollector.emit. On resumption it stores the incoming value and calls
 * emit on the same collector, passing null and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.onboarding2.ForwardingCollector;

public final class EmitWrapperContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final ForwardingCollector collector;
    public EmitWrapperContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in MIN_VALUE leaves the low bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
