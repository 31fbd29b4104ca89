/*
 * Suspend lambda that returns its Boolean argument unchanged. invoke builds a fresh instance
 * through create, holding the flag, then runs invokeSuspend with Unit.
 */
package app.toggle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadyFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // One instance per call, so the flag is never shared.
        ReadyFlagCollector collector = new ReadyFlagCollector(2, completion);
        // A null value throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReadyFlagCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ReadyFlagCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes this check before the flag is returned.
        ComposeUiHelpers.throwOnFailure(result);
        // Returned at once, re-boxed, so true gives true.
        return this.enabled;
    }
}
