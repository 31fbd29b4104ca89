/*
 * For each number it receives, launches an UnreadCountUpdater on the ChatViewModel's scope and
 * returns without waiting for it. The field named viewModel holds the ChatFragment, and
 * getViewModel supplies the ChatViewModel. create narrows the value to an int index on a new
 * instance, and invoke runs the body once without suspending.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineBuilders;

import app.di4.AuthViewModel;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final ChatFragment viewModel;

    public ObserveSelectionCoroutine(ChatFragment chatFragment, Continuation completion) {
        super(2, completion);
        this.viewModel = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveSelectionCoroutine observeSelectionCoroutine = new ObserveSelectionCoroutine(this.viewModel, completion);
        // Any Number is accepted and narrowed with intValue, so 5L becomes index 5. A value
        // outside int range keeps only its low 32 bits.
        observeSelectionCoroutine.index = ((Number) value).intValue();
        return observeSelectionCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        return ((ObserveSelectionCoroutine) create(Integer.valueOf(intValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        int index = this.index;
        AuthViewModel authViewModel = ChatFragment.DEFAULT_ADAPTER_CONFIG;
        ChatViewModel chatViewModel = this.viewModel.getViewModel();
        // The returned job is discarded, so this block neither waits for the update nor can cancel
        // it. The update runs within the view model's scope, not this block's, and it gets the
        // index value captured here.
        CoroutineBuilders.launch$default(chatViewModel.getScope(), null, null, new UnreadCountUpdater(chatViewModel, index, null), 3);
        return Unit.INSTANCE;
    }
}
