/*
 * Resumption frame for ChatContext.load. It stores the resumed value, marks the label as resumed
 * and re-enters load, keeping a saved context slot in bot.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ChatContext bot;
    public Object result;
    public int label;
    public final ChatContext owner;

    public LoadContinuation(ChatContext chatContext, Continuation continuation) {
        super(continuation);
        this.owner = chatContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
