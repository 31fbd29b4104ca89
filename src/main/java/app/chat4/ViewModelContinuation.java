/*
 * Holds the suspended state of ChatViewModel.loadMessages: its label, the last resume result,
 * three untyped arguments, and the photo and friendId locals kept between suspensions.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Photo photo;
    public Object thirdArg;
    public Long friendId;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public ViewModelContinuation(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label flags the re-entry into loadMessages as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMessages(this);
    }
}
