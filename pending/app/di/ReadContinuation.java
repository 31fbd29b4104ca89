/*
 * Resumes SubscriptionManager.fetchPrivacyStatus. invokeSuspend records the delivered value in
 * result, sets the top bit of label, and calls that method again with this frame.
 */
package app.di;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public ReadContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.fetchPrivacyStatus(this);
    }
}
