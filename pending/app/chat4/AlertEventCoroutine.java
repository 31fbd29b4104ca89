/*
 * Mirrors each Visibility value it receives into two ChatViewModel flags. isInitializedState
 * becomes true only for a NoneVisibility, and the chat state machine's state becomes true only for
 * a VisibleItem. create stores the incoming value in event on a new instance, and invoke then runs
 * invokeSuspend once, which never suspends.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.state2.NoneVisibility;
import app.chat.state2.VisibleItem;
import app.chat.state2.Visibility;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ChatViewModel viewModel;

    public AlertEventCoroutine(ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AlertEventCoroutine alertEventCoroutine = new AlertEventCoroutine(this.viewModel, completion);
        // The value is kept here because invokeSuspend has no other way to reach it.
        alertEventCoroutine.event = value;
        return alertEventCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AlertEventCoroutine) create((Visibility) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        Visibility visibility = (Visibility) this.event;
        this.viewModel.isInitializedState.setValue(visibility instanceof NoneVisibility);
        // Any other Visibility subtype sets both flags to false, so at most one flag is true at a
        // time.
        this.viewModel.chatStateMachine.state.setValue(visibility instanceof VisibleItem);
        return Unit.INSTANCE;
    }
}
