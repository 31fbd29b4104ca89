/*
 * Resumes a suspended BankAccountInput.fetchAccount call on the same owner and wraps its outcome
 * in a Result.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

public final class WrapContinuation extends ContinuationImpl {

    public int suspendFlags;
    public final BankAccountInput owner;
    public Object result;

    public WrapContinuation(BankAccountInput laneLoader, Continuation continuation) {
        super(continuation);
        owner = laneLoader;
    }

    @Override
    public final Object invokeSuspend(Object signal) {
        result = signal;
        suspendFlags |= Integer.MIN_VALUE;
        Object resolved = owner.fetchAccount(
                null, null, null, 0, this);

        // COROUTINE_SUSPENDED passes through unwrapped, so the caller sees a further suspension;
        // any other value is boxed in a Result.
        if (resolved == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolved;
        }

        return new Result(resolved);
    }
}
