/*
 * A suspend predicate over a ChatItems value that returns true when its last action is not
 * ChatAction.REFRESH. create stores the argument in a new instance's state, and invoke runs the
 * body right away. The body rethrows a failed result and then returns the Boolean without
 * suspending.
 */
package chat.item;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsNotRefreshingCondition extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public IsNotRefreshingCondition(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(Object state, Continuation continuation) {
        // A new instance per call keeps each tested value in its own state field.
        IsNotRefreshingCondition condition = new IsNotRefreshingCondition(2, continuation);
        condition.state = state;
        return condition;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        // Any argument that is not a ChatItems fails here with a ClassCastException.
        return ((IsNotRefreshingCondition) create((ChatItems) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // This is a reference comparison, so a null last action counts as not refreshing. The
        // result is exactly the negation of IsRefreshingCondition.
        return ((ChatItems) this.state).getLastAction() != ChatAction.REFRESH;
    }
}
