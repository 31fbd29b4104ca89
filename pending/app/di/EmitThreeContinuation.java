/*
 * Resumes SubscriptionManager.loadExistingStatuses. invokeSuspend keeps the delivered value in
 * result, ORs Integer.MIN_VALUE into label, and calls the method again with this frame.
 */
package app.di;

public final class EmitThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedManager is not assigned here and stays null until set elsewhere.
     */
    public SubscriptionManager savedManager;
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public EmitThreeContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.loadExistingStatuses(this);
    }
}
