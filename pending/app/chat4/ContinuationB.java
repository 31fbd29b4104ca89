/*
 * Holds the suspended state of ChatViewModel.loadChatTitle: its label, the last resume result, and
 * the changeEvent and chatsHolder locals that must outlive each suspension point.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutines.ChangeEvent;
import app.di4.ChatsHolder;

public final class ContinuationB extends ContinuationImpl {
    public ChangeEvent changeEvent;
    public ChatsHolder chatsHolder;
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public ContinuationB(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label flags the re-entry into loadChatTitle as a resumption that reads
        // its saved state here.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.loadChatTitle(this.owner, this);
    }
}
