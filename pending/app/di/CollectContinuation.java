/*
 * Resumes MappingCollector.emit. invokeSuspend stores the delivered value in result, sets bit 31
 * of label, and calls emit(null, this), returning whatever that call returns.
 */
package app.di;

import app.cards.MappingCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector mappingCollector;

    public CollectContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation2) {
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
