/*
 * Continuation for ProfileRepository.refreshProfileSubscription, with public slots for a
 * repository, a BillingInfo and a Profile. invokeSuspend records the result, sets label's sign bit
 * and re-enters refreshProfileSubscription with two nulls and itself, returning its result.
 */
package app.di;

import app.billing2.BillingInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.profile4.Profile;

public final class CollectorFlowContinuation extends ContinuationImpl {
    public Object result;
    public ProfileRepository source;
    public int label;
    public final ProfileRepository owner;
    public BillingInfo collector;
    public Profile flow;

    public CollectorFlowContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProfileSubscription(null, null, this);
    }
}
