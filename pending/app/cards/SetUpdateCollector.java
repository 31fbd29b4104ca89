/*
 * Two-argument suspend lambda that ignores the Set it receives and calls the owner view model's
 * requestCards for each value. Every emitted set therefore triggers a card reload. Each invoke
 * builds a new instance through create and runs it at once.
 */
package app.cards;

import app.di4.l2_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetUpdateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TinderFeedViewModel owner;

    public SetUpdateCollector(TinderFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming set is not kept because the body never reads it; only the owner is carried
        // over.
        return new SetUpdateCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The Set cast still runs, so a non-Set value throws ClassCastException before
        // requestCards is reached.
        return ((SetUpdateCollector) create((Set) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        this.owner.requestCards();
        return Unit.INSTANCE;
    }
}
