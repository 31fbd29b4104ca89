/*
 * Shows one Toast whose text is a string resource, looked up through the owner's context, as a
 * coroutine body that never suspends. create ignores the scope argument and copies the fixed
 * owner, resource id and duration into a new instance, so the block can be relaunched to show the
 * same message.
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

public final class ShowToastResCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNotifier owner;
    public final int messageRes;
    public final int duration;

    public ShowToastResCoroutine(AppNotifier appNotifier, int messageRes, int duration, Continuation completion) {
        super(2, completion);
        this.owner = appNotifier;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowToastResCoroutine(this.owner, this.messageRes, this.duration, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowToastResCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // messageRes must name a string resource reachable from owner.context, or the lookup
        // throws Resources.NotFoundException. The call also needs a thread with a Looper, normally
        // the main thread.
        Toast.makeText(this.owner.context, this.messageRes, this.duration).show();
        return Unit.INSTANCE;
    }
}
