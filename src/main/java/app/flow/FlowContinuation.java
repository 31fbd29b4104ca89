/*
 * Holds the paused state of a suspended ShowTooltipChecker.shouldShowTooltip call. Resuming it
 * stores the result and calls shouldShowTooltip again with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import domain.ChatStatus;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShowTooltipChecker scope;
    public ChatStatus state;
    public ShowTooltipChecker wasRevokedFormNeededEvent;

    public FlowContinuation(ShowTooltipChecker showTooltipChecker, Continuation continuation2) {
        super(continuation2);
        this.scope = showTooltipChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells shouldShowTooltip that it is being re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.scope.shouldShowTooltip(null, this);
    }

}
