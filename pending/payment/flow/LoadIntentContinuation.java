/*
 * Keeps the suspended state of PaymentState.loadIntent. invokeSuspend stores the resumed value in
 * result and re-enters loadIntent with this object.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Ic.I2_2;

public final class LoadIntentContinuation extends ContinuationImpl {
    public I2_2 L$0;
    public Object result;
    public int label;
    public final PaymentState this$0;

    public LoadIntentContinuation(PaymentState paymentState, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label with the sign bit before re-entering, marking a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIntent(null, null, this);
    }
}
