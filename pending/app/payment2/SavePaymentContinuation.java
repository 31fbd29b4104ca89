/*
 * Resumes PaymentMethodHandler.saveSelection for the stored handler after it suspends. The outcome
 * of the awaited step is kept in result, and a handler and a String value are held between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SavePaymentContinuation extends ContinuationImpl {

    public PaymentMethodHandler savedHandler;
    public int label;
    public String value;
    public Object result;
    public final PaymentMethodHandler handler;
    public SavePaymentContinuation(PaymentMethodHandler paymentMethodHandler, Continuation continuation2) {
        super(continuation2);
        this.handler = paymentMethodHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of label before saveSelection is called again with this object as
        // its continuation.
        this.label = label | Integer.MIN_VALUE;
        return PaymentMethodHandler.saveSelection(this.handler, null, this);
    }
}
