/*
 * Kotlin coroutine continuation for a suspended BotsCoroutineStub.getVoicesPresetsSmart call. When
 * the awaited value arrives, invokeSuspend records it and calls getVoicesPresetsSmart again with
 * this object.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetVoicesPresetsSmartContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BotsCoroutineStub outer;

    public GetVoicesPresetsSmartContinuation(BotsCoroutineStub botsCoroutineStub, Continuation continuation) {
        super(continuation);
        this.outer = botsCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        this.result = _result;
        // Flag the resumed call so the suspend function continues its state machine
        this.state |= Integer.MIN_VALUE;
        // Nulls stand in for the other two arguments; this continuation is what is passed back in.
        return outer.getVoicesPresetsSmart(null, null, this);
    }
}
