/*
 * Reacts to a Boolean stream on behalf of the owner view model: true resets the feed and false
 * does nothing. On true it swaps cardsState for a new empty list, passes ChatListEmpty.INSTANCE to
 * feedState.j, then calls requestCards. The reload therefore starts from an empty deck.
 */
package app.cards;

import app.di4.l2_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final TinderFeedViewModel owner;

    public FlagCollector(TinderFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlagCollector flagCollector = new FlagCollector(this.owner, continuation);
        // Unboxing throws NullPointerException on a null Boolean and ClassCastException on a
        // non-Boolean value.
        flagCollector.flag = ((Boolean) obj).booleanValue();
        return flagCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        return ((FlagCollector) create((Boolean) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        if (this.flag) {
            Ve.A0_2 state = this.owner.cardsState;
            // Swap in an empty card list, retrying until the compare-and-set succeeds.
            Object value;
            do {
                value = state.getValue();
            } while (!state.i(value, new ArrayList()));
            // The feed state is set only after the swap loop has succeeded, and the card request
            // comes last.
            this.owner.feedState.j(ChatListEmpty.INSTANCE);
            this.owner.requestCards();
        }
        return Unit.INSTANCE;
    }
}
