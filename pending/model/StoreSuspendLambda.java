/*
 * Ties the disposal of a focus element to the lifetime of the coroutine scope it runs in. create
 * copies the element and records the scope, invoke runs that fresh copy at once, and invokeSuspend
 * only registers a completion handler before returning Unit, so the body finishes without waiting.
 */
package model;

import app.ui.form.DisposeLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.scope.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import focus.FocusElement;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving CoroutineScope; invokeSuspend casts it, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final FocusElement store;

    public StoreSuspendLambda(FocusElement store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StoreSuspendLambda lambda = (StoreSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreSuspendLambda lambda = new StoreSuspendLambda(this.store, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in before any handler is registered.
        ComposeUiHelpers.throwOnFailure(obj);
        // Dispose the store once the scope's job completes.
        CoroutineBuilders.getJob(((CoroutineScope) this.scope).getContext()).invokeOnCompletion(new DisposeLambda(this.store, 1));
        return Unit.a;
    }
}
