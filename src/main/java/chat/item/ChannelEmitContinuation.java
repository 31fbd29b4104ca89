/*
 * The suspension frame for ChatItemBatcher.collectItem. It saves the resumed result and calls
 * collectItem again with a null item and this frame.
 */
package chat.item;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public final ChatItemBatcher owner;
    public ChatItemBatcher sourceFlow;
    public Object result;
    public int label;

    public ChannelEmitContinuation(ChatItemBatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collectItem that it is resuming this frame and should not
        // start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectItem(null, this);
    }
}
