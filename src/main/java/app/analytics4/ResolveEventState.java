/*
 * Holds the paused state of OnboardingViewModel.handleAction, keeping the event and view model it
 * was handling.
 */
package app.analytics4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveEventState extends ContinuationImpl {
    public AnalyticsEvent event;
    public OnboardingViewModel screen;
    public Object result;
    public int label;
    public final OnboardingViewModel owner;

    public ResolveEventState(OnboardingViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the action argument is null; the saved event field carries the value
        // instead.
        return this.owner.handleAction(null, this);
    }
}
