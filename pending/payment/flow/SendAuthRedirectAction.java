/*
 * Coroutine body that logs an AuthSourceRedirect analytics event, then builds a payment result
 * from the confirm parameters and the chosen payment method. It passes that result to a sink
 * obtained from the view model's resultFactory for the request. It runs straight through without
 * suspending.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import Ic.a2_2;
import Ic.b2_2;

import Pb.w_2;

import app.di4.l2_2;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import fe.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendAuthRedirectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The method's b value goes to the result parameters; the method is read nowhere else.
     */
    public final ec.k_2 $paymentMethod;
    public final b2_2 $params;
    public final fe.a_2 $request;
    public final FeedViewModel this$0;

    public SendAuthRedirectAction(FeedViewModel feedViewModel, fe.a_2 paymentRequest, b2_2 confirmParams, ec.k_2 paymentMethod, Continuation continuation) {
        super(2, continuation);
        this.this$0 = feedViewModel;
        this.$request = paymentRequest;
        this.$params = confirmParams;
        this.$paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy made by create, so the captured values are never
        // changed between runs.
        return ((SendAuthRedirectAction)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model, request, params and method into a new instance bound to
        // the given continuation.
        return new SendAuthRedirectAction(
                this.this$0, this.$request, this.$params, this.$paymentMethod, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String postalCode;
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any work. The body has no suspension point, so this is the only time the
        // incoming result is looked at.
        l2_2.I(obj);
        FeedViewModel feedViewModel = this.this$0;
        // The analytics event is sent before the result is built, so it is logged even if building
        // the result later throws.
        feedViewModel.analytics.a(
                Lc.e_2.c(
                        feedViewModel.analyticsFactory,
                        PaymentAnalyticsEvent.AuthSourceRedirect, null, null,
                        null, null, 62));
        FeedViewModel feedViewModel2 = this.this$0;
        // The sink is made per request by calling resultFactory with it, then cast to w_2.
        v_2 paymentResultFactory =
                (w_2)
                        feedViewModel2.resultFactory.invoke(this.$request);
        b2_2 confirmParams = this.$params;
        // Null intent id, return URL and country are turned into empty strings. The postal code is
        // kept as null. For example, with B null, country becomes "" and postal code null.
        String intentId = confirmParams.a;
        if (intentId == null) {
            intentId = "";
        }
        String returnUrl = confirmParams.c;
        if (returnUrl == null) {
            returnUrl = "";
        }
        a2_2 billingDetails2 = confirmParams.B;
        String country = billingDetails2 != null ? billingDetails2.c : null;
        if (country == null) {
            country = "";
        }
        if (billingDetails2 != null) {
            postalCode = billingDetails2.a;
        } else {
            postalCode = null;
        }
        // 50002 fills the slot that SendPaymentResultAction fills with its requestCode, so this
        // path always uses that fixed code. The view model's allowRedirect, isDebug and
        // keyProvider output are read at this moment.
        Rb.b_2 paymentResultParams =
                new Rb.b_2(
                        intentId, 50002, returnUrl, country, postalCode,
                        this.this$0.allowRedirect, this.$paymentMethod.b,
                        false, false,
                        this.$request.b,
                        (String) this.this$0.keyProvider.invoke(),
                        this.this$0.isDebug, null, false,
                        25408);
        // Hands the parameters to the sink and returns Unit without suspending.
        paymentResultFactory.a(paymentResultParams);
        return Unit.INSTANCE;
    }
}
