/*
 * Resumes a suspended CardRepository.getResult call; the repository, config and session fields are
 * typed slots this class never assigns, while invokeSuspend stores the resumed value, sets the
 * sign bit of flags and calls getResult again with null and this object.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

import stripe.model.ChatSession;
import verification.SessionVerificationInfo;

public final class RepositoryResultContinuation extends ContinuationImpl {
    public int flags;
    public final CardRepository owner;
    public CardRepository repository;
    public ChatSession config;
    public SessionVerificationInfo session;
    public Object result;

    public RepositoryResultContinuation(CardRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object output = this.owner.getResult(null, this);
        // The suspension marker goes up unchanged; any finished value is boxed in a Result.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result(output);
    }
}
