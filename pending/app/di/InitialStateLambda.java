/*
 * Suspend lambda of one argument that yields a fresh AuthState with all three flags false each
 * time it runs; it never returns the suspended marker.
 */
package app.di;

import app.auth.AuthState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.di4.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitialStateLambda extends SuspendLambda implements Function1<Object, Object> {
    public InitialStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InitialStateLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke treats its argument as the completion, builds a new instance through create and
        // runs it at once with Unit, so each call starts from a new lambda object.
        return ((InitialStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        return new AuthState(false, false, false);
    }
}
