/*
 * Suspend lambda that returns the negation of a Boolean, with the same code as
 * DisabledFlagCollector. invoke builds a fresh instance through create, then runs invokeSuspend
 * with Unit.
 */
package app.toggle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnabledFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so the stored flag is never shared between calls.
        EnabledFlagCollector collector = new EnabledFlagCollector(2, completion);
        // Unboxing throws NullPointerException on null, and a non-Boolean throws
        // ClassCastException.
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EnabledFlagCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public EnabledFlagCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes this check before the flag is read.
        ComposeUiHelpers.throwOnFailure(result);
        boolean negated;
        // true gives false and false gives true.
        if (!this.enabled) {
            negated = true;
        } else {
            negated = false;
        }

        // The result is boxed and returned directly, with no suspension.
        return negated;
    }
}
