/*
 * Holds the suspended state of SubscriptionRepository.fetchSubscriptionItems. The formatter,
 * result and label fields live on this object between calls, and invokeSuspend stores the result,
 * sets the sign bit of label and calls that method again with this object.
 */
package app.billing;

import java.text.SimpleDateFormat;

public final class FormatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SimpleDateFormat formatter;
    public Object result;
    public int label;
    public final SubscriptionRepository owner;

    public FormatContinuation(SubscriptionRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSubscriptionItems(null, this);
    }
}
