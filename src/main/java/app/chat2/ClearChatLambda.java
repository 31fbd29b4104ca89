/*
 * A one-shot coroutine body that empties the chat screen's message text and passes the captured
 * text to the view model's send delegate. create makes a new copy holding the same view model and
 * text, and invoke runs that copy straight away. The body never suspends and returns Unit.
 */
package app.chat2;

import app.di4.ComposeUiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearChatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The text to send is fixed at construction and carried into every copy that create makes.
     */
    public final String L$0;
    public final ChatScreenViewModel sendTextMessage2;

    public ClearChatLambda(ChatScreenViewModel chatScreenViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.sendTextMessage2 = chatScreenViewModel;
        this.L$0 = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored, because the body needs only the view model and the
        // captured text.
        return new ClearChatLambda(this.sendTextMessage2, this.L$0, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearChatLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Clears the input text, then hands the message text on for sending.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        ChatScreenViewModel chatScreenViewModel = this.sendTextMessage2;
        // Clearing first is harmless: the delegate receives L$0, not the field's current value, so
        // the text sent is the captured string.
        chatScreenViewModel.getMessageText().setValue("");
        chatScreenViewModel.getSendTextMessageDelegate().invoke(this.L$0);
        return Unit.INSTANCE;
    }
}
