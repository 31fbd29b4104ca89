/*
 * A coroutine body that empties a view model's item list. invoke makes a fresh instance with
 * create and runs invokeSuspend at once. The body first checks the resumed result, then sets items
 * to an empty list and finishes with Unit without suspending.
 */
package chat.item;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnSendImageErrorInteractor viewModel;

    public SendStateAction(OnSendImageErrorInteractor viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same view model, so runs share no coroutine
        // state.
        return new SendStateAction(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is only cast here and never stored, because the body needs nothing but the
        // view model.
        return ((SendStateAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before the list is cleared.
        ComposeUiHelpers.rethrowIfFailure(result);
        this.viewModel.items.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
