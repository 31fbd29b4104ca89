/*
 * Holds the result and step label of a suspended MappingCollector.emit call; when resumed,
 * invokeSuspend saves the result, ORs Integer.MIN_VALUE into label, then hands itself back to emit
 * with a null value.
 */
package app.di;

import app.cards.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitFlowContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
