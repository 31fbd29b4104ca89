/*
 * Coroutine body that reports an event for a confirm attempt. It calls FeedViewModel.statsFactory
 * with the request, casts the result to G_2, and hands it a new E_2 built from the confirm
 * parameters and the event source string. It finishes in one step without suspending.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import Pb.E_2;
import Pb.G_2;
import kotlinx.coroutines.CoroutineScope;

import Ic.b2_2;

import app.di4.l2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged into E_2 next to the parameters.
     */
    public final String $eventSource;
    public final b2_2 $params;
    public final fe.a_2 $request;
    public final FeedViewModel this$0;

    public SubmitAnalyticsAction(
            FeedViewModel feedViewModel,
            fe.a_2 paymentRequest,
            b2_2 confirmParams,
            String eventSource,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = feedViewModel;
        this.$request = paymentRequest;
        this.$params = confirmParams;
        this.$eventSource = eventSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy from create, so captured values stay as they were built.
        return ((SubmitAnalyticsAction)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj, Continuation continuation) {
        SubmitAnalyticsAction submitAnalyticsAction =
                new SubmitAnalyticsAction(this.this$0, this.$request, this.$params, this.$eventSource, continuation);
        return submitAnalyticsAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resumed value before work starts. The stats object is then created per
        // request, so each call may get a different sink.
        l2_2.I(obj);
        ((G_2)
                        this.this$0.statsFactory.invoke(this.$request))
                .a(
                        new E_2(this.$params, this.$eventSource));
        // Returns once the call to a has returned; any exception from it propagates out of the
        // lambda.
        return Unit.INSTANCE;
    }
}
