/*
 * Resume frame for BankAccountViewModel.chain. When the library resumes it, invokeSuspend
 * re-enters chain with nulls for the other three arguments and this frame as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public Object pending;

    public ChainContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits stay as they were; a state of 2 becomes
        // 0x80000002.
        this.state |= Integer.MIN_VALUE;
        // The return value of chain is passed on, whether a result or CoroutineSingletons.COROUTINE_SUSPENDED.
        return BankAccountViewModel.chain(null, null, null, this);
    }
}
