/*
 * Calls ensureMessagesLoaded on its ChatViewModel each time it receives a Unit signal, and uses
 * nothing from the signal itself. create makes a new instance holding only the view model, and
 * invoke runs the body once without suspending, so the call happens within the emitting call.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveChatStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public ObserveChatStateBlock(ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveChatStateBlock(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a Unit fails this cast with a ClassCastException.
        return ((ObserveChatStateBlock) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        this.viewModel.ensureMessagesLoaded();
        return Unit.INSTANCE;
    }
}
