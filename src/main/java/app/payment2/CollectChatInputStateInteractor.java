/*
 * Resumes ChatInputInteractor.collect after it suspends. ContinuationImpl passes the outcome of
 * the awaited step into invokeSuspend, and it is kept in $result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectChatInputStateInteractor extends ContinuationImpl {
    public int label;
    public Object $result;
    public final ChatInputInteractor interactor;
    public CollectChatInputStateInteractor(ChatInputInteractor chatInputInteractor, Continuation continuation2) {
        super(continuation2);
        interactor = chatInputInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        $result = obj;
        // Sets only the sign bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return interactor.collect(this);
    }
}
