/*
 * Holds the paused state of OnboardingViewModel.processAdvertisingBotId, keeping a view-model
 * reference across the suspension.
 */
package app.analytics4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeScreenState extends ContinuationImpl {
    public OnboardingViewModel screen;
    public Object result;
    public int label;
    public final OnboardingViewModel owner;

    public ResumeScreenState(OnboardingViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as a resumption for processAdvertisingBotId.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAdvertisingBotId(this);
    }
}
