/*
 * Moves focus to another target when two boolean states are both true, run once as a coroutine
 * body. invoke builds a fresh copy through create and runs it at once with Unit, so each launch
 * gets its own continuation. The body never suspends and always returns Unit.
 */
package model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import focus.FocusOwnerHolder;
import focus.FocusTarget;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import ui.compose.MutableStateHolder;

public final class AutoAdvanceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This target must also be a FocusOwnerHolder, because invokeSuspend casts it before
     * requesting focus.
     */
    public final FocusTarget other;
    public final MutableStateHolder target;
    public final MutableState flag;

    public AutoAdvanceLambda(FocusTarget focusTarget, MutableStateHolder mutableStateHolder, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.other = focusTarget;
        this.target = mutableStateHolder;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoAdvanceLambda lambda = (AutoAdvanceLambda) create((CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoAdvanceLambda(this.other, this.target, this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the value passed in is a failure.
        ComposeUiHelpers.throwOnFailure(obj);
        // Both values are unboxed, so a null in either state throws NullPointerException. Focus
        // moves only when both are true; for example, true and false does nothing.
        if (((Boolean) this.target.getValue()).booleanValue() && ((Boolean) this.flag.getValue()).booleanValue()) {
            ((FocusOwnerHolder) this.other).requestFocus(1);
        }
        return Unit.a;
    }
}
