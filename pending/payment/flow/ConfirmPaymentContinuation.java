/*
 * Keeps the suspended state of ChatToolbarBindingImpl.confirmPayment. The L$ fields hold values
 * across suspension, and invokeSuspend records the resumed value and re-enters confirmPayment with
 * this object.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmPaymentContinuation extends ContinuationImpl {
    public ChatToolbarBindingImpl L$0;
    public fe.a_2 L$1;
    public Object L$2;
    public ec.k_2 L$3;
    public Object result;
    public int label;
    public final ChatToolbarBindingImpl this$0;

    public ConfirmPaymentContinuation(ChatToolbarBindingImpl chatToolbarBindingImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = chatToolbarBindingImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as resumed, so confirmPayment can tell a resume from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmPayment(null, null, null, this);
    }
}
