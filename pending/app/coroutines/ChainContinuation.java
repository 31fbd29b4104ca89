package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for BankAccountViewModel.chain. pending carries a value across suspensions.
 */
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
        this.state |= Integer.MIN_VALUE;
        BankAccountViewModel.chain(null, null, null, this);
        // The return value of chain is not used, and this frame always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
