/*
 * Suspend lambda that reacts to moods events for a HomeViewModel. SHOW_MOODS_DIALOG switches the
 * view model's tab state to the chat tab, and any other event is ignored. create copies the lambda
 * with the event stored in value, and invoke runs that copy at once with Unit.
 */
package app.home2;

import app.di4.ComposeUiHelpers;
import app.moods.MoodsEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MoodsDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final HomeViewModel owner;

    public MoodsDialogCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Making a fresh instance for each call keeps each event in its own value field, so
        // separate invocations never share state.
        MoodsDialogCollector dialogCollector = new MoodsDialogCollector(this.owner, continuation);
        dialogCollector.value = obj;
        return dialogCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoodsDialogCollector) create((MoodsEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        // Compared by reference against the SHOW_MOODS_DIALOG constant.
        if (this.value == MoodsEvent.SHOW_MOODS_DIALOG) {
            HomeViewModel homeViewModel = this.owner;
            MutableStateFlow stateFlow = homeViewModel.tabState;
            ScreenState current = (ScreenState) stateFlow.getValue();
            // Replaces the whole previous ScreenState with one holding only the chat tab. If the
            // new state equals the current one, StateFlow does not notify collectors.
            stateFlow.setValue(
                    new ScreenState(HomeTabs.chatTab)
            );
        }
        return Unit.INSTANCE;
    }
}
