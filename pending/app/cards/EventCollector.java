/*
 * Two-argument suspend lambda that takes each PlayerState it receives and passes that state's
 * currentState to the owner view model's playerState through playerState.j. create copies the
 * incoming value into item on a new instance tied to the continuation. invoke runs that instance
 * straight away, so each received value gets its own lambda object.
 */
package app.cards;

import app.playback.PlayerState;

import app.di4.l2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final TinderFeedViewModel owner;

    public EventCollector(TinderFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.owner, continuation);
        // The value must be stored here before invokeSuspend runs, because the body reads it back
        // from item.
        eventCollector.item = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The PlayerState cast throws ClassCastException on any other value type before the body
        // is reached.
        return ((EventCollector) create((PlayerState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        this.owner.playerState.j(((PlayerState) this.item).currentState);
        return Unit.INSTANCE;
    }
}
