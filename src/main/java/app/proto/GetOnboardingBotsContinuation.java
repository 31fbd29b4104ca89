/*
 * Holds the suspended state of BotsCoroutineStub.getOnboardingBots; invokeSuspend records the
 * resume value and hands control back to that method.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending getOnboardingBots call.
public final class GetOnboardingBotsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BotsCoroutineStub this$0;

    public GetOnboardingBotsContinuation(BotsCoroutineStub bankAccountViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = bankAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR with Integer.MIN_VALUE sets only the sign bit, so a resume can be told apart from
        // a first call without losing the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOnboardingBots(null, null, this);
    }
}
