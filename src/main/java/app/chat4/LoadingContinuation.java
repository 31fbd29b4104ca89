/*
 * Holds the suspended state of ChatMessagesStream.awaitNetworkAndRestart: its label, the last
 * resume result, and the stream local kept between suspensions.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public ChatMessagesStream stream;
    public Object result;
    public int label;
    public final ChatMessagesStream owner;

    public LoadingContinuation(ChatMessagesStream chatMessagesStream, Continuation completion) {
        super(completion);
        this.owner = chatMessagesStream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this re-entry into awaitNetworkAndRestart as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNetworkAndRestart(this);
    }
}
