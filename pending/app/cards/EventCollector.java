package app.cards;

import app.playback.PlayerState;

import app.di4.l2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the current state from each player state emission into the view model's player state
 * holder.
 */
public final class EventCollector extends Ce.i_2 implements Function2 {
    public Object item;
    public final TinderFeedViewModel owner;

    public EventCollector(TinderFeedViewModel viewModel, Ae.c_2 continuation) {
        this.owner = viewModel;
        super(2, continuation);
    }

    @Override
    public final Ae.c_2 create(Object obj, Ae.c_2 continuation) {
        EventCollector eventCollector = new EventCollector(this.owner, continuation);
        // Stored untyped and cast on use. invoke casts first, so a non-PlayerState fails there.
        eventCollector.item = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EventCollector) create((PlayerState) obj, (Ae.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Be.a_2 coroutineSingletons = Be.a_2.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        this.owner.playerState.j(((PlayerState) this.item).currentState);
        return Unit.INSTANCE;
    }
}
