/*
 * Resumes a suspended CardRepository.fetch call by storing the resumed value, setting the sign bit
 * of flags and calling fetch again with null and this object.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public int flags;
    public final CardRepository owner;
    public Object result;

    public RepositoryFetchContinuation(CardRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object output = this.owner.fetch(null, this);
        // The suspension marker goes up as is; a finished value is boxed in a Result.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result(output);
    }
}
