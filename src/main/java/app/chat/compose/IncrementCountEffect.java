/*
 * Coroutine body that counts presses in a shared MutableIntState. Each run receives one
 * Interaction, and only a PressInteraction.Press raises the count, by one. invoke first copies the
 * effect through create, which stores the interaction in value, then runs invokeSuspend straight
 * away. Any other interaction kind leaves the count as it was.
 */
package app.chat.compose;

import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.Continuation;
import app.di4.ComposeUiHelpers;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncrementCountEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableIntState owner;

    public IncrementCountEffect(MutableIntState recomposeScope, Continuation continuation) {
        super(2, continuation);
        this.owner = recomposeScope;
    }

    /**
     * Each run gets a new instance bound to the same state, so the interaction held in value is
     * never shared between runs.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        IncrementCountEffect incrementCountEffect = new IncrementCountEffect(this.owner, continuation);
        incrementCountEffect.value = obj;
        return incrementCountEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCountEffect) create((Interaction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        if (((Interaction) this.value) instanceof PressInteraction.Press) {
            MutableIntState recomposeScope = this.owner;
            // The count is read and then written; for example, 2 becomes 3 on a press, and release
            // or cancel events never lower it.
            recomposeScope.setIntValue(recomposeScope.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
