/*
 * A suspend predicate that returns true only when the ChatItems argument's last action is
 * ChatAction.REFRESH. invoke builds an instance holding the argument through create and evaluates
 * it at once without suspending.
 */
package chat.item;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsRefreshingCondition extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public IsRefreshingCondition(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(Object state, Continuation continuation) {
        // The state is stored on a fresh instance, so concurrent checks do not overwrite each
        // other's value.
        IsRefreshingCondition condition = new IsRefreshingCondition(2, continuation);
        condition.state = state;
        return condition;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        // Arguments of any other type than ChatItems fail with a ClassCastException.
        return ((IsRefreshingCondition) create((ChatItems) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        // A null last action gives false. The answer is always the opposite of
        // IsNotRefreshingCondition for the same value.
        return ((ChatItems) this.state).getLastAction() == ChatAction.REFRESH;
    }
}
