/*
 * Saved coroutine state for a suspended markNotificationAsReceived call on NotificationsStub;
 * resuming it sends control back into that same method.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedReceivedContinuation extends ContinuationImpl {
    /**
     * result holds the value delivered on resumption, and label records the suspension point.
     */
    public Object result;
    public int label;

    public final NotificationsStub notificationsStub;

    public FeedReceivedContinuation(NotificationsStub notificationsStub, Continuation continuation) {
        super(continuation);
        this.notificationsStub = notificationsStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null and this continuation is passed instead, so the call carries on
        // from the stored result and label.
        return this.notificationsStub.markNotificationAsReceived(null, null, this);
    }
}
