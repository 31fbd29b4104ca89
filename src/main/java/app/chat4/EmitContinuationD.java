/*
 * Saved state of a suspended emit on collector, holding only the label and the last resume result.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuationD(FlowCollector flowCollector, Continuation completion) {
        super(completion);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit of label turns the re-entry into emit into a resumption of its
        // earlier call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
