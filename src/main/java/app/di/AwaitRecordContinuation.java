/*
 * Continuation for RepositoryProvider.addGems with a public value field. invokeSuspend records the
 * result, ORs Integer.MIN_VALUE into label and calls addGems(0L, false, this), returning whatever
 * addGems yields.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitRecordContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public final RepositoryProvider owner;

    public AwaitRecordContinuation(RepositoryProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addGems(0L, false, this);
    }
}
