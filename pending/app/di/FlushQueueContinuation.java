package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ChatRepository.clearCopilotSettings; next survives suspension, and the sign bit
 * on label marks a resumption.
 */
public final class FlushQueueContinuation extends ContinuationImpl {
    public Object result;
    public ChatRepository next;
    public int label;
    public final ChatRepository owner;

    public FlushQueueContinuation(ChatRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearCopilotSettings(this);
    }
}
