/*
 * Handles a tap on a selectable message, but only for an active user. It tracks
 * message_selection_tapped when the selection was empty before the tap, removes the user's id from
 * the selection, and cancels through the selection-cancel stats interactor if the selection is
 * empty afterwards. With an empty selection, all three steps run in one tap: the event is tracked,
 * removeId finds nothing, and cancel fires. With two selected ids including this one, only the
 * removal happens.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat6.ChatStatsGateway;
import app.di4.ComposeUiHelpers;

import chat.item.UserInfo;

import app.analytics.AnalyticsEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionTapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo userInfo;
    public final ChatViewModel viewModel;

    public SelectionTapCoroutine(UserInfo userInfo, ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.userInfo = userInfo;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectionTapCoroutine(this.userInfo, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectionTapCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        UserInfo userInfo = this.userInfo;
        if (userInfo.isActive()) {
            ChatViewModel chatViewModel = this.viewModel;
            // This check must come before removeId because it looks at the selection as it was
            // before this tap.
            if (!chatViewModel.getSelectionController().hasItems()) {
                ChatStatsGateway chatStatsGateway = chatViewModel.getSendChatSelectionStatsInteractor();
                // getClass serves only as a null check on the gateway before the event is built.
                chatStatsGateway.getClass();
                chatStatsGateway.getStatsRepository().track(new AnalyticsEvent("message_selection_tapped", kotlin.collections.MapsKt.emptyMap(), true, null, false));
            }
            chatViewModel.getSelectionController().removeId(userInfo.getId());
            // This is checked again after the removal, so a selection that had just this one id
            // triggers cancel.
            if (!chatViewModel.getSelectionController().hasItems()) {
                chatViewModel.getSendSelectionCancelStatsInteractor().cancel();
            }
        }
        return Unit.INSTANCE;
    }
}
