package app.cards;

import app.di4.l2_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to a boolean flow. True clears the card list, shows the empty feed and reloads the cards.
 * False does nothing.
 */
public final class FlagCollector extends Ce.i_2 implements Function2 {
    public boolean flag;
    public final TinderFeedViewModel owner;

    public FlagCollector(TinderFeedViewModel viewModel, Ae.c_2 continuation) {
        this.owner = viewModel;
        super(2, continuation);
    }

    @Override
    public final Ae.c_2 create(Object obj, Ae.c_2 continuation) {
        FlagCollector flagCollector = new FlagCollector(this.owner, continuation);
        // The boxed value is unboxed into the new instance, so a null emission throws here.
        flagCollector.flag = ((Boolean) obj).booleanValue();
        return flagCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        return ((FlagCollector) create((Boolean) obj, (Ae.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Be.a_2 coroutineSingletons = Be.a_2.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        if (this.flag) {
            Ve.A0_2 state = this.owner.cardsState;
            // Swap in an empty card list, retrying until the compare-and-set succeeds.
            Object value;
            do {
                value = state.getValue();
            } while (!state.i(value, new ArrayList()));
            // Reset order is fixed: cards are cleared first, then the empty state is published,
            // then cards are requested again.
            this.owner.feedState.j(ChatListEmpty.INSTANCE);
            this.owner.requestCards();
        }
        return Unit.INSTANCE;
    }
}
