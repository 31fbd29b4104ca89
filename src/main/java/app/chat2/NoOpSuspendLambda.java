/*
 * A coroutine body taking four arguments that does no work and always yields
 * MessageReaction.INSTANCE. This holds both when it is called through invoke and when
 * invokeSuspend runs directly.
 */
package app.chat2;

import app.di4.ComposeUiHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class NoOpSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public NoOpSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Boolean) obj3).booleanValue();
        new NoOpSuspendLambda(4, (Continuation) obj4).invokeSuspend(Unit.INSTANCE);
        return MessageReaction.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the constant is
        // returned.
        ComposeUiHelpers.rethrowIfFailure(obj);
        return MessageReaction.INSTANCE;
    }
}
