/*
 * Continuation for ChatListRepository.syncChats, carrying a helper repository, an items list and a
 * ProfileEntity array along with result and label. invokeSuspend stores the result, sets label's
 * sign bit and re-enters syncChats with itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.profile3.ProfileEntity;
import java.util.List;

public final class RefreshCatalogContinuation extends ContinuationImpl {
    public ChatListRepository helper;
    public List items;
    public ProfileEntity[] parts;
    public Object result;
    public int label;
    public final ChatListRepository owner;

    public RefreshCatalogContinuation(ChatListRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChats(this);
    }
}
