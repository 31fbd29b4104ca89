/*
 * Resumption frame for the static BankAccountState.process. It stores the resumed value, marks the
 * label as resumed and calls process again with its owner.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xe.q_2;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public BankAccountState session;
    public int label;
    public final BankAccountState owner;

    public ServiceContinuation(BankAccountState bankAccountState, Continuation continuation) {
        super(continuation);
        this.owner = bankAccountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = BankAccountState.process(this.owner, this);
        // The suspended marker must reach the caller as is; only a completed outcome is wrapped in
        // a new q_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new q_2(outcome);
    }
}
