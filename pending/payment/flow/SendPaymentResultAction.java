/*
 * Coroutine body that sends a payment result for a Stripe intent. It captures the request, the
 * intent, a request code, merchant and return details and several flags. When run, it gets a sink
 * from PaymentState.resultFactory for the request and passes it one parameter object built from
 * those values and from PaymentState's allowRedirect, keyProvider and isDebug. It never suspends.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import Ic.S2_2;

import Pb.w_2;

import app.di4.l2_2;

import fe.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendPaymentResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $merchantName;
    public final String $merchantUrl;
    public final int $requestCode;
    public final String $returnUrl;
    public final String $statementDescriptor;
    public final boolean $isLive;
    public final boolean $isTest;
    public final boolean $shouldSave;
    public final String $description;
    /**
     * The intent passed as stripeIntent; only its id is read.
     */
    public final S2_2 $params;
    /**
     * Both selects the sink via resultFactory and supplies its b value to the result.
     */
    public final fe.a_2 $request;
    public final PaymentState this$0;

    public SendPaymentResultAction(
            PaymentState paymentState,
            fe.a_2 paymentRequest,
            S2_2 stripeIntent,
            int requestCode,
            String merchantName,
            String merchantUrl,
            String description,
            String returnUrl,
            boolean isTest,
            boolean isLive,
            String statementDescriptor,
            boolean shouldSave,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentState;
        this.$request = paymentRequest;
        this.$params = stripeIntent;
        this.$requestCode = requestCode;
        this.$merchantName = merchantName;
        this.$merchantUrl = merchantUrl;
        this.$description = description;
        this.$returnUrl = returnUrl;
        this.$isTest = isTest;
        this.$isLive = isLive;
        this.$statementDescriptor = statementDescriptor;
        this.$shouldSave = shouldSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendPaymentResultAction)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the lambda with every captured value unchanged, bound to the new continuation,
        // so each run starts clean.
        final SendPaymentResultAction sendPaymentResultAction =
                new SendPaymentResultAction(
                        this.this$0, this.$request, this.$params,
                        this.$requestCode, this.$merchantName,
                        this.$merchantUrl, this.$description,
                        this.$returnUrl, this.$isTest, this.$isLive,
                        this.$statementDescriptor, this.$shouldSave,
                        continuation);
        return sendPaymentResultAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the incoming result before any work; with no suspension point this happens once
        // per run.
        l2_2.I(obj);
        v_2 paymentResultFactory =
                (w_2)
                        this.this$0.resultFactory.invoke(this.$request);
        // A null id is sent as an empty string, so the parameter object never gets a null intent
        // id.
        String intentId = this.$params.getId();
        v_2 sink = paymentResultFactory;
        // Arguments are positional: the request code is second, allowRedirect sixth, the request's
        // b value tenth and the key from keyProvider eleventh. keyProvider is invoked on every
        // run, so the current key is used rather than one captured at creation.
        Rb.b_2 paymentResultParams =
                new Rb.b_2(
                        intentId != null
                                ? intentId
                                : "",
                        this.$requestCode, this.$merchantName,
                        this.$merchantUrl, this.$description,
                        this.this$0.allowRedirect, this.$returnUrl,
                        this.$isTest, this.$isLive,
                        this.$request.b,
                        (String) this.this$0.keyProvider.invoke(),
                        this.this$0.isDebug,
                        this.$statementDescriptor, this.$shouldSave, 64);
        // Delivers the parameters and returns Unit; nothing is returned to the caller beyond
        // completion.
        sink.a(paymentResultParams);
        return Unit.INSTANCE;
    }
}
