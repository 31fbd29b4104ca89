/*
 * Holds the suspended state of ChatViewModel.onChatStarted: its label, the last resume result, and
 * the locals chatViewModel and profile that must survive between suspensions.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.profile4.Profile;

public final class ContinuationA extends ContinuationImpl {
    public ChatViewModel chatViewModel;
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public Profile profile;

    public ContinuationA(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.onChatStarted(this.owner, this);
    }
}
