/*
 * Resumption frame for the suspending fetch call on a BankAccountState. It keeps the last resumed
 * value, the state label and two saved locals, and each resume re-enters fetch through its owner.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xe.q_2;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public ChatSession chatSession;
    public BankAccountState session;
    public int label;
    public final BankAccountState owner;

    public FetchContinuation(BankAccountState bankAccountState, Continuation continuation) {
        super(continuation);
        this.owner = bankAccountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention that marks the call as a resume,
        // so the callee picks up this frame rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetch(null, this);
        // A suspended marker passes straight up unchanged; any other outcome is wrapped in a new
        // q_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new q_2(outcome);
    }
}
