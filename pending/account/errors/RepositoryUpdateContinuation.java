/*
 * Resumes a suspended CardRepository.update call: invokeSuspend stores the resumed value, sets the
 * sign bit of flags and calls update again with five nulls and this object as its continuation.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class RepositoryUpdateContinuation extends ContinuationImpl {
    public int flags;
    public final CardRepository owner;
    public CardRepository repository;
    public Object result;

    public RepositoryUpdateContinuation(CardRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object output = this.owner.update(null, null, null, null, null, this);
        // The suspension marker goes up unchanged; other output is boxed in a Result.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result(output);
    }
}
