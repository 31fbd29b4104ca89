/*
 * Tracks a photo_gen_ask_received analytics event each time it receives true, and does nothing for
 * false. The event carries one parameter, friend_id, taken from the view model's chat screen
 * parameters. It is sent through the stats repository of
 * sendPhotoGenerationRequestReceivedStatsInteractor. invoke unboxes the Boolean, create copies it
 * into enabled on a new instance, and the body runs once without suspending.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat6.StatsHolderOne;
import app.di4.ComposeUiHelpers;

import analytics.AnalyticsEvent;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.Y_2;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhotoGenAskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final ChatViewModel viewModel;

    public PhotoGenAskCoroutine(ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PhotoGenAskCoroutine photoGenAskCoroutine = new PhotoGenAskCoroutine(this.viewModel, completion);
        photoGenAskCoroutine.enabled = ((Boolean) value).booleanValue();
        return photoGenAskCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean bool = (Boolean) value;
        // Unboxing here makes a null argument fail with a NullPointerException before any instance
        // is created.
        bool.booleanValue();
        return ((PhotoGenAskCoroutine) create(bool, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        if (this.enabled) {
            ChatViewModel chatViewModel = this.viewModel;
            StatsHolderOne statsHolderOne = chatViewModel.sendPhotoGenerationRequestReceivedStatsInteractor;
            Long friendId = chatViewModel.chatScreenParams.getFriendId();
            // A missing friend id is reported as 0, so a null from getFriendId yields friend_id 0
            // in the event.
            long longValue = friendId != null ? friendId.longValue() : 0L;
            // getClass serves only as a null check: a null interactor throws here, before the
            // parameter map is built.
            statsHolderOne.getClass();
            Map params = Y_2.b(new Pair("friend_id", Long.valueOf(longValue)));
            statsHolderOne.statsRepository.track(new AnalyticsEvent("photo_gen_ask_received", params, false, null, false, 28));
        }
        return Unit.INSTANCE;
    }
}
