/*
 * Continuation for ChatClient.clearCopilotSettings with a ChatClient next field beside result and
 * label; resuming saves the result, sets label's sign bit and re-runs clearCopilotSettings with
 * itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushQueueContinuation extends ContinuationImpl {
    public Object result;
    public ChatClient next;
    public int label;
    public final ChatClient owner;

    public FlushQueueContinuation(ChatClient owner, Continuation completion) {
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
