/*
 * Coroutine body that acts on a share request for one bot. A draft bot gets an error notice from
 * the view model's toast manager, a public bot gets a BotNameUpdater launched with
 * BuildersKt.launch, and any other bot has a BotActionRunner with code 2 emitted on finishEvents.
 */
package app.bots;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.di4.ComposeUiHelpers;

import com.cytero.rolechat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileShareDraftLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBotItem state;
    public final CustomBotsViewModel profile;

    public ProfileShareDraftLambda(Continuation completion, ChatBotItem state, CustomBotsViewModel profile) {
        super(2, completion);
        this.state = state;
        this.profile = profile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileShareDraftLambda(completion, this.state, this.profile);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy through create with the same bot and view model, then
        // runs it with Unit as the start value.
        return ((ProfileShareDraftLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        ChatBotItem botItem = this.state;
        boolean isDraft = botItem.isDraft();
        CustomBotsViewModel model = this.profile;
        // The draft test comes first, so a bot that is both draft and public still gets the error
        // notice.
        if (isDraft) {
            model.getToastManager().showNoticeCode(R.string.profile_chatbot_menu_share_draft_error);
        } else if (botItem.isPublic()) {
            BotNameUpdater action = new BotNameUpdater(null, botItem, model);
            // The context and start arguments at their defaults.
            BuildersKt.launch(model.e(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        } else {
            // Bots that are neither drafts nor public go through the share dialog (finishEvents).
            model.getFinishEvents().tryEmit(new BotActionRunner(model, botItem, 2));
        }
        // launch and tryEmit both return without suspending, so unless a call throws, the body
        // finishes in this one step with Unit.
        return Unit.INSTANCE;
    }
}
