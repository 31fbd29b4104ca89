/*
 * Suspend lambda that maps an integer to whether it is positive. invoke builds a fresh instance
 * through create, holding the count, then runs invokeSuspend on it with Unit.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int count;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance is made on each call, so concurrent invocations never share count.
        PositiveCountCollector collector = new PositiveCountCollector(2, completion);
        // intValue truncates non-integer numbers, so 2.7 becomes 2 and 0.5 becomes 0.
        collector.count = ((Number) value).intValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null value or a non-Number throws here, before any instance is created.
        int count = ((Number) value).intValue();
        return ((PositiveCountCollector) create(Integer.valueOf(count), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PositiveCountCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through this check before count is read.
        ComposeUiHelpers.throwOnFailure(result);
        boolean positive;
        // Only counts above zero give true: 3 gives true, while 0 and −1 give false.
        if (this.count > 0) {
            positive = true;
        } else {
            positive = false;
        }

        // The result is boxed to Boolean and returned at once, with no suspension.
        return positive;
    }
}
