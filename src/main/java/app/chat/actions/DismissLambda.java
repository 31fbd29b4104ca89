/*
 * Reacts to a DialogResult delivered to a coroutine lambda: create binds the value to a fresh
 * instance tied to the same SendGiftSheet, and invoke runs that instance once to the end without
 * suspending.
 */
package app.chat.actions;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final SendGiftSheet dialog;

    public DismissLambda(SendGiftSheet dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    public final Continuation create(Object value, Continuation completion) {
        DismissLambda lambda = new DismissLambda(this.dialog, completion);
        lambda.input = value;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((DismissLambda) create((DialogResult) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // Only DISMISS closes the sheet; any other result leaves it open. The state-loss variant
        // lets the dismissal go through even after the host has saved its state.
        if (((DialogResult) this.input) == DialogResult.DISMISS) {
            dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
