/*
 * Resume frame for CollectChatInputStateInteractor.emit. invokeSuspend stores the resumed value
 * and calls emit on the same target, with null and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final CollectChatInputStateInteractor target;
    public EmitContinuation(CollectChatInputStateInteractor target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
