/*
 * Builds a new list of the card states in the owner view model's cardsState, keeping only those
 * whose isDismissed() returns false. It is a one-argument suspend lambda. invoke makes a fresh
 * instance bound to the given continuation through create and runs its body at once. The body
 * reads the current value, filters it in order and returns the new list, leaving cardsState itself
 * untouched.
 */
package app.cards;

import app.di4.l2_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActiveItemsFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final TinderFeedViewModel owner;

    public ActiveItemsFilter(TinderFeedViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ActiveItemsFilter(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ActiveItemsFilter) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l2_2.I(obj);
        Iterable<ItemState> iterable = (Iterable) this.owner.cardsState.getValue();
        ArrayList arrayList = new ArrayList();
        for (ItemState itemState : iterable) {
            ItemState kept = itemState;
            // ItemState.isDismissed returns false by default, so only subclasses that override it
            // are dropped. An empty cardsState yields an empty list.
            if (!itemState.isDismissed()) {
                arrayList.add(kept);
            }
        }
        return arrayList;
    }
}
