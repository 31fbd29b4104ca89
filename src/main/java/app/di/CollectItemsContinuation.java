/*
 * Continuation for ChatListRepository.loadChats holding result, label, a repository source and an
 * items list. When resumed it stores the result, sets label's sign bit and calls loadChats with
 * itself again.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class CollectItemsContinuation extends ContinuationImpl {
    public Object result;
    public ChatListRepository source;
    public List items;
    public int label;
    public final ChatListRepository owner;

    public CollectItemsContinuation(ChatListRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChats(this);
    }
}
