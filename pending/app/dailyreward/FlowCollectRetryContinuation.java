/*
 * A resume holder for ValueCollector.emit, with the same shape as FlowCollectContinuation: it
 * keeps the label and result.
 */
package app.dailyreward;

import app.onboarding2.ValueCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectRetryContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public FlowCollectRetryContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed for the suspend state machine
        this.label |= 0x80_00_00_00;
        // Calls emit again with a null value and this continuation, so the saved fields tell emit
        // where to continue.
        return this.collector.emit(null, this);
    }
}
