/*
 * Keeps the suspended state of PaymentState.resolveConfig. The L$ fields hold a PaymentState,
 * request, intent and method across suspension, and invokeSuspend re-enters resolveConfig with
 * this object.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Ic.S2_2;

public final class ResolveConfigContinuation extends ContinuationImpl {
    public PaymentState L$0;
    public fe.a_2 L$1;
    public S2_2 L$2;
    public ec.k_2 L$3;
    public Object result;
    public int label;
    public final PaymentState this$0;

    public ResolveConfigContinuation(PaymentState paymentState, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks a resume with the sign bit, then re-enters with the stored state.
        return this.this$0.resolveConfig(null, null, null, this);
    }
}
