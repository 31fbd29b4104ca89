/*
 * Coroutine body that records a duplicate click for one bot through the view model's
 * duplicate-stats interactor, then finishes with Unit without suspending.
 */
package app.bots;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.di4.ComposeUiHelpers;
import app.model.screen.BankAccountSource;
import app.model.screen.CardSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomBotsViewModel profile;
    public final ChatBotItem state;

    public ProfileSyncLambda(Continuation completion, ChatBotItem state, CustomBotsViewModel profile) {
        super(2, completion);
        this.profile = profile;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CustomBotsViewModel profileModel = this.profile;
        // The copy keeps the same bot and view model; the value argument is not stored.
        return new ProfileSyncLambda(completion, this.state, profileModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke makes a fresh copy on each call and runs it from Unit.
        return ((ProfileSyncLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // Own bots are reported with CardSource and other bots with BankAccountSource; the second
        // argument is always false here.
        this.profile.getSendDuplicateChatBotStatsInteractor().trackDuplicateClick(this.state.isMyBot() ? CardSource.INSTANCE : BankAccountSource.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
