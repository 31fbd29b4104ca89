/*
 * Holds the suspended state of SubscriptionRepository.hasActiveSubscription. invokeSuspend stores
 * the result, sets the sign bit of label and calls that method again with a null first argument
 * and this object, which also carries a repository field.
 */
package app.billing;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionRepository owner;
    public SubscriptionRepository repository;

    public RepositoryContinuation(SubscriptionRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasActiveSubscription(null, this);
    }
}
