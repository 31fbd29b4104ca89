/*
 * Sends one analytics event from a coroutine. The dispatcher's request factory builds a request
 * from the event and its params, and the dispatcher's executor runs that request. Nothing inside
 * suspends, so invokeSuspend finishes in a single call. It returns Unit unless the resume result
 * carries a failure, in which case it throws.
 */
package app.payments;

import Se.H_2;
import app.analytics.ChatToolbarBindingImpl;
import app.analytics.TabSource;
import app.core.ComposeUiHelpers;
import app.events.AnalyticsEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AnalyticsEvent request;

    public final AnalyticsEventDispatcher owner;

    public SyncActionContinuation(AnalyticsEventDispatcher owner, AnalyticsEvent request,
                                  Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation obj) {
        // Builds a fresh instance with the same owner and request, bound to the new completion.
        // The value argument is not used.
        return new SyncActionContinuation(this.owner, this.request, obj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to H_2 only to pass it to create, which ignores it, so any
        // value of that type gives the same result.
        return ((SyncActionContinuation) create((H_2) p1,
                                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object isCoroutineSuspendedOrReturn;
        isCoroutineSuspendedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failed resume result before any request is built, so a failure never reaches
        // the executor.
        ComposeUiHelpers.rethrowIfFailure(result);
        AnalyticsEventDispatcher dispatcher = this.owner;
        TabSource executor = dispatcher.analyticsRequestExecutor;
        ChatToolbarBindingImpl factory = dispatcher.analyticsRequestFactory;
        AnalyticsEvent request = this.request;
        // The request is built and handed to the executor in one step. Any exception from either
        // one comes out of invokeSuspend.
        executor.execute(factory.createRequest(request, request.getParams()));
        return Unit.INSTANCE;
    }
}
