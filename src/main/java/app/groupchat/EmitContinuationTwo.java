/*
 * Suspension frame for ForwardingCollector.emit: it carries the label between suspensions and, on
 * resume, keeps the outcome in result and calls emit again with itself.
 */
package app.groupchat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

import app.onboarding2.ForwardingCollector;

public final class EmitContinuationTwo extends ContinuationImpl {
    public final ForwardingCollector owner;
    public Object result;
    public int label;

    public EmitContinuationTwo(ForwardingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this frame as resumed rather than newly created.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
