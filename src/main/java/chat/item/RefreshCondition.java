/*
 * A suspend lambda that takes a Unit and does nothing but rethrow a failed resume result. It
 * always completes with Unit and never suspends.
 */
package chat.item;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCondition extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshCondition(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The argument is ignored, and each run is a new instance with no state.
        return new RefreshCondition(2, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Casting to Unit makes any other argument type fail.
        return ((RefreshCondition) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        return Unit.INSTANCE;
    }
}
