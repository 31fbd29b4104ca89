/*
 * Resume state for BotRepository.clearLocalBotState: invokeSuspend keeps the delivered result,
 * marks label with its sign bit while preserving the step bits, and calls clearLocalBotState again
 * with this continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyFilterContinuation extends ContinuationImpl {
    public Object result;
    public BotRepository source;
    public int label;
    public final BotRepository owner;

    public ApplyFilterContinuation(BotRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearLocalBotState(this);
    }
}
