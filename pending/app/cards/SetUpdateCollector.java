package app.cards;

import app.di4.l2_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Any set emission triggers a card reload. Only the emission matters, not what the set holds.
 */
public final class SetUpdateCollector extends Ce.i_2 implements Function2 {
    public final TinderFeedViewModel owner;

    public SetUpdateCollector(TinderFeedViewModel viewModel, Ae.c_2 continuation) {
        this.owner = viewModel;
        super(2, continuation);
    }

    @Override
    public final Ae.c_2 create(Object obj, Ae.c_2 continuation) {
        // The emitted set is dropped rather than stored, since invokeSuspend never reads it.
        return new SetUpdateCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetUpdateCollector) create((Set) obj, (Ae.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Be.a_2 coroutineSingletons = Be.a_2.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        this.owner.requestCards();
        return Unit.INSTANCE;
    }
}
