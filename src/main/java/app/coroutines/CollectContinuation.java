/*
 * Resume frame for BankAccount.collect. invokeSuspend re-enters collect on the stored owner, with
 * a null collector and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object spilled;
    public Object result;
    public int state;

    public final BankAccount owner;

    public CollectContinuation(BankAccount owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; a state of 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
