/*
 * Reacts to each LoadState passed to this two-argument suspend lambda. It updates the owner's
 * isLoading and decides whether to show the owner's default state or hand a location on. Each
 * invoke creates a fresh copy holding the state, runs it once, and always finishes with Unit.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di4.ComposeUiHelpers;
import app.paymentsheet.parcel.Processing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyRequestBuilderImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CatchClientEventContinuation owner;

    public EmptyRequestBuilderImpl(CatchClientEventContinuation owner, Continuation continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EmptyRequestBuilderImpl emptyRequestBuilderImpl = new EmptyRequestBuilderImpl(owner, continuation2);
        emptyRequestBuilderImpl.state = obj;
        return emptyRequestBuilderImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to LoadState, so any other type throws ClassCastException
        // here, before anything runs.
        return ((EmptyRequestBuilderImpl)create((LoadState)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        LoadState loadState = (LoadState)state;
        // PollingStateHolder changes nothing. Any state type not tested below also falls through
        // without effect.
        if (!(loadState instanceof PollingStateHolder)) {
            if (loadState instanceof LoadedState) {
                LoadedState loadedState = (LoadedState)loadState;
                // Both conditions must hold for FALSE: cancelled is true and the reason is a
                // CancelledState. For example, a cancelled LoadedState with some other reason
                // still gets TRUE. Either way, the default state is shown next.
                if (loadedState.cancelled && loadedState.reason instanceof CancelledState) {
                    owner.isLoading.j(Boolean.FALSE);
                } else {
                    owner.isLoading.j(Boolean.TRUE);
                }
                owner.showState(owner.defaultState);
            } else if (!(loadState instanceof ReadyState)) {
                if (loadState instanceof Location) {
                    owner.isLoading.j(Boolean.TRUE);
                    CatchClientEventContinuation.handleLocation(owner, ((Location)loadState).value);
                }
            } else {
                owner.isLoading.j(Boolean.TRUE);
                // ReadyState shows the default state only when the owner's current state is not
                // Processing, so a payment in progress stays on screen.
                if (!(owner.state.getValue() instanceof Processing)) {
                    owner.showState(owner.defaultState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
