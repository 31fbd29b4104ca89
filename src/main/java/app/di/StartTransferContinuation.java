/*
 * Continuation for FeedbackRepository.resetFeedbackState, holding a FeedbackRepository source
 * field too. On resume it records the result, ORs Integer.MIN_VALUE into label and calls
 * resetFeedbackState with itself, returning its value.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartTransferContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedbackRepository owner;
    public FeedbackRepository source;

    public StartTransferContinuation(FeedbackRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetFeedbackState(this);
    }
}
