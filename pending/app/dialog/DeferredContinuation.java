/*
 * Holds the saved state of an updateItemsSuspend call between suspensions, and re-enters that
 * function when resumed.
 */
package app.dialog;

import app.provider.common.ComposeSections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class DeferredContinuation extends ContinuationImpl {
    public DialogsDao owner;
    public List items;
    public Object result;
    public int label;

    public DeferredContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume and leaves the lower bits of label unchanged;
        // updateItemsSuspend is then re-entered with null in both argument slots and this object
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        return ComposeSections.updateItemsSuspend(null, null, this);
    }
}
