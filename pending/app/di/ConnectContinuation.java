/*
 * Resumes SubscriptionManager.forceSubscriptionState with this object as its continuation, after
 * recording the delivered value in result and setting the sign bit of label.
 */
package app.di;

import app.billing2.BillingInfo;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedManager and savedBillingInfo are never written in this file, so they stay null until
     * other code assigns them.
     */
    public SubscriptionManager savedManager;
    public BillingInfo savedBillingInfo;
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public ConnectContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.forceSubscriptionState(null, this);
    }
}
