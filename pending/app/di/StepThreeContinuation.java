/*
 * Re-enters SubscriptionManager.findMatchingCharges with this frame on resume, after result takes
 * the delivered value and label gets its sign bit.
 */
package app.di;

public final class StepThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedManager stays null unless other code assigns it; nothing in this file does.
     */
    public SubscriptionManager savedManager;
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public StepThreeContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.findMatchingCharges(this);
    }
}
