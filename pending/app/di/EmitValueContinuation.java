/*
 * Same resume pattern for MappingCollector.emit, but the delivered object is kept in value;
 * invokeSuspend sets label's sign bit, re-calls emit with null and itself, and returns emit's
 * answer unchanged.
 */
package app.di;

import app.cards.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitValueContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final MappingCollector owner;

    public EmitValueContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object emitted = this.owner.emit(null, this);
        return emitted;
    }
}
