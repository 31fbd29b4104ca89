/*
 * A second suspension frame for MappingCollector.emit, built like EmitContinuation. It records the
 * resume result and re-enters emit with a null value and itself.
 */
package chat.item;

import app.chat6.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation2(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so emit reuses this frame's saved step and
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
