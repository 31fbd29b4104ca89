/*
 * Shows one Toast built from the owner's context and the given text and duration, as a coroutine
 * body that never suspends. create ignores the scope argument and copies the three fixed values
 * into a new instance, so the same block can be launched again to show the same message.
 */
package app.notice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNotifier owner;
    public final CharSequence message;
    public final int duration;

    public ShowToastCoroutine(AppNotifier appNotifier, CharSequence message, int duration, Continuation completion) {
        super(2, completion);
        this.owner = appNotifier;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowToastCoroutine(this.owner, this.message, this.duration, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowToastCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // Toast.makeText needs a thread with a Looper, normally the main thread, so this block
        // must run on a dispatcher that provides one. duration is passed straight through, so it
        // must be a value Toast accepts.
        Toast.makeText(this.owner.context, this.message, this.duration).show();
        return Unit.INSTANCE;
    }
}
