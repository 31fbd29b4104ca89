/*
 * Resumption frame for BankAccountState.handle. It stores the resumed value, sets the label's sign
 * bit to mark a resume, and returns whatever handle returns without wrapping it.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BankAccountState owner;

    public HandleContinuation(BankAccountState bankAccountState, Continuation continuation) {
        super(continuation);
        this.owner = bankAccountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0, null, this);
    }
}
