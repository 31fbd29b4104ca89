/*
 * Continuation for StripeDataSource.createStripeUser, with a ProfileRepository target and a value
 * field. invokeSuspend saves the result, sets the sign bit of label and re-enters createStripeUser
 * with itself, returning its answer.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeTargetContinuation extends ContinuationImpl {
    public Object result;
    public ProfileRepository target;
    public int label;
    public final StripeDataSource owner;
    public Object value;

    public MergeTargetContinuation(StripeDataSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createStripeUser(this);
    }
}
