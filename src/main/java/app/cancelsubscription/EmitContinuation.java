/*
 * Carries MappingCollector.emit across a suspension. On resume it keeps the result, sets the sign
 * bit of label as the resumption mark, and calls emit again with a null value and itself.
 */
package app.cancelsubscription;

import app.chat6.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
