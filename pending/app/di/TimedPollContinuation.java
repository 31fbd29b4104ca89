/*
 * Resume state for ChatRepository.createChatSettings, with public time and value fields beside the
 * result; invokeSuspend saves the result, sets label's sign bit and re-enters createChatSettings
 * with zero longs and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedPollContinuation extends ContinuationImpl {
    public long time;
    public Object result;
    public int label;
    public final ChatRepository owner;
    public Object value;

    public TimedPollContinuation(ChatRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createChatSettings(0L, 0L, this);
    }
}
