/*
 * Resumes PaymentMethodHandler.loadSelection and hands its value back to the caller. The outcome
 * of the awaited step is kept in value before loadSelection is called again with this object as
 * its continuation.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class HandlerStateContinuation extends ContinuationImpl {

    public int label;
    public Object value;
    public final PaymentMethodHandler handler;
    public HandlerStateContinuation(PaymentMethodHandler paymentMethodHandler, Continuation continuation2) {
        super(continuation2);
        this.handler = paymentMethodHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        this.label = label | Integer.MIN_VALUE;
        Object obj2 = this.handler.loadSelection(null, this);
        // COROUTINE_SUSPENDED is passed straight back so the caller suspends as well. Any other
        // value is wrapped in kotlin.Result before it is returned.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
