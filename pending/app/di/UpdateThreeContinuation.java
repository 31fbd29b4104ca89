/*
 * Re-enters SubscriptionManager.processActivePurchases with null and this frame on resume, once
 * result holds the delivered value and bit 31 of label is set.
 */
package app.di;

public final class UpdateThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedManager stays null unless assigned elsewhere.
     */
    public SubscriptionManager savedManager;
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public UpdateThreeContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.processActivePurchases(null, this);
    }
}
