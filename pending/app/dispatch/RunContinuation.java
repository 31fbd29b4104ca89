/*
 * Keeps the state of a suspended BankAccountInput.runAccount call and re-enters it on the same
 * owner when resumed.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {

    public int suspendFlags;
    public final BankAccountInput owner;
    public BankAccountInput instance;
    public Object result;

    public RunContinuation(BankAccountInput laneLoader, Continuation continuation) {
        super(continuation);
        owner = laneLoader;
    }

    @Override
    public final Object invokeSuspend(Object signal) {
        result = signal;
        // The top bit marks a resume without touching the lower state bits, and runAccount
        // receives only this object.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.runAccount(this);
    }
}
