/*
 * Resumes SubscriptionManager.pollUntilOrderFound with two nulls and this frame, after storing the
 * delivered value in result and setting label's sign bit. A ClientStatusException from that call
 * propagates out of invokeSuspend.
 */
package app.di;

import app.billing2.ClientStatusException;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedManager, savedValue, savedItem and pendingManager are all null until other code writes
     * them; nothing here does.
     */
    public SubscriptionManager savedManager;
    public Object savedValue;
    public Object savedItem;
    public SubscriptionManager pendingManager;
    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;

    public SyncContinuation(SubscriptionManager subscriptionManager, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ClientStatusException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.subscriptionManager.pollUntilOrderFound(null, null, this);
    }
}
