/*
 * Saved coroutine state for a suspended setGoalCountdown call on BotsCoroutineStub; resuming it
 * sends control back into that same method.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileGoalCountdownContinuation extends ContinuationImpl {
    /**
     * result holds the value delivered on resumption, and label records the suspension point.
     */
    public Object result;
    public int label;

    public final BotsCoroutineStub botsCoroutineStub;

    public ProfileGoalCountdownContinuation(BotsCoroutineStub botsCoroutineStub, Continuation continuation) {
        super(continuation);
        this.botsCoroutineStub = botsCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null and this continuation is passed instead, so the call carries on
        // from the stored result and label.
        return this.botsCoroutineStub.setGoalCountdown(null, null, this);
    }
}
