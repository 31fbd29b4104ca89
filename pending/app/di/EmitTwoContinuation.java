/*
 * Resumes MappingCollector.emit, the same call CollectContinuation makes, as a separate frame
 * type: result gets the delivered value, label gets its sign bit, then emit(null, this) runs.
 */
package app.di;

import app.cards.MappingCollector;

public final class EmitTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector mappingCollector;

    public EmitTwoContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.mappingCollector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mappingCollector.emit(null, this);
    }
}
