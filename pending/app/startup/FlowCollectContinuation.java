/*
 * Suspension frame for MultiCollector.loadAndNotify: L$0 and label persist between suspensions,
 * and resuming stores the outcome in result and re-enters loadAndNotify with this same frame.
 */
package app.startup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

import app.chat.state.MultiCollector;

public final class FlowCollectContinuation extends ContinuationImpl {

    public MultiCollector L$0;
    public int label;
    public final MultiCollector owner;
    public Object result;

    public FlowCollectContinuation(MultiCollector multiCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadAndNotify that this frame is being resumed, not freshly
        // entered.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.loadAndNotify(false, this);
    }
}
