/*
 * Resumption frame for ChatContext.save. It stores the resumed value, marks the label as resumed
 * and calls save on the owner with this frame.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatContext owner;

    public SaveContinuation(ChatContext chatContext, Continuation continuation) {
        super(continuation);
        this.owner = chatContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }
}
