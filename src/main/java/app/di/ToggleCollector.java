/*
 * A suspend lambda that takes a Boolean and a continuation and hands back that same Boolean
 * without suspending. invoke unboxes the first argument, create builds a fresh instance holding
 * it, and invokeSuspend returns it boxed.
 */
package app.di;

import app.di4.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public ToggleCollector(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument fails with NullPointerException, and a non-Boolean one with
        // ClassCastException.
        boolean boolValue = ((Boolean) obj).booleanValue();
        ToggleCollector toggleCollector = (ToggleCollector) create(Boolean.valueOf(boolValue), (kotlin.coroutines.Continuation) obj2);
        return toggleCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // A new instance is built on every call, so no stored value carries over between
        // invocations; 2 is the arity passed to SuspendLambda.
        ToggleCollector toggleCollector = new ToggleCollector(2, continuation2);
        toggleCollector.value = ((Boolean) obj).booleanValue();
        return toggleCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ComposeUiHelpers.rethrowIfFailure before the stored
        // flag is returned.
        ComposeUiHelpers.rethrowIfFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
