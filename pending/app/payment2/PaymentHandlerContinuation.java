/*
 * Resumes PaymentMethodHandler.resolveCard and hands back its value. Between steps, this object
 * holds a handler, a PaymentConfig and a CardBrand, and the outcome passed in by ContinuationImpl
 * is kept in $result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Ic.PaymentConfig;
import com.stripe.android.model.CardBrand;
import kotlin.Result;

public final class PaymentHandlerContinuation extends ContinuationImpl {
    public PaymentMethodHandler savedHandler;
    public PaymentConfig config;
    public CardBrand brand;
    public int label;
    public Object $result;
    public final PaymentMethodHandler this$0;
    public PaymentHandlerContinuation(PaymentMethodHandler paymentMethodHandler, Continuation continuation2) {
        super(continuation2);
        this$0 = paymentMethodHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        $result = obj;
        label |= Integer.MIN_VALUE;
        Object obj2 = PaymentMethodHandler.resolveCard(this$0, null, null, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too. Any other
        // value is wrapped in kotlin.Result.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
