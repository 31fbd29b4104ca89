/*
 * Removes one pending message from the pending messages repository, keyed by the subscription's
 * expiresAt value, and then republishes the remaining messages as a list. It runs once without
 * suspending. create ignores its scope argument because the view model and the subscription are
 * both fixed at construction.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.state3.PendingMessageStore;
import app.chat6.PendingMessagesHolder;
import app.di4.ComposeUiHelpers;

import chat.item.SubscriptionDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final SubscriptionDetails subscription;

    public ClearAlertCoroutine(Continuation completion, ChatViewModel chatViewModel, SubscriptionDetails subscriptionDetails) {
        super(2, completion);
        this.viewModel = chatViewModel;
        this.subscription = subscriptionDetails;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearAlertCoroutine(completion, this.viewModel, this.subscription);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearAlertCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        PendingMessagesHolder pendingMessagesHolder = this.viewModel.getDeletePendingInteractor();
        long expiresAt = this.subscription.getExpiresAt();
        PendingMessageStore pendingMessageStore = pendingMessagesHolder.getPendingMessagesRepository();
        // The key is the boxed expiresAt value. If no entry has that key, the map stays the same,
        // but the state below is still republished.
        pendingMessageStore.getPendingMessages().remove(Long.valueOf(expiresAt));
        // This must follow the removal so the removed message is absent from what observers see.
        // toList copies the values in the map's iteration order, so later map edits do not change
        // the list already published.
        pendingMessageStore.getPendingState().setValue(CollectionsKt.toList(pendingMessageStore.getPendingMessages().values()));
        return Unit.INSTANCE;
    }
}
