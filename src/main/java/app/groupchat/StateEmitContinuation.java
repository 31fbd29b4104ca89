/*
 * Suspension frame for MultiCollector.emit; resuming saves the outcome in result and calls emit
 * again, passing this frame so that emit can continue from label.
 */
package app.groupchat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

import app.chat.state.MultiCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public final MultiCollector owner;
    public Object result;
    public int label;

    public StateEmitContinuation(MultiCollector multiCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resumption to emit.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
