/*
 * Resumes a suspended CardRepository.load call: it stores the resumed value, sets the sign bit of
 * flags and calls load again with null and this object.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public int flags;
    public final CardRepository owner;
    public Object result;

    public RepositoryLoadContinuation(CardRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Returned without a Result box, whether it is the suspension marker or a value.
        return this.owner.load(null, this);
    }
}
