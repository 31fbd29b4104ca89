/*
 * Pushes each ChatState into the fragment's message list. An error state clears the list by
 * submitting an empty list to the adapter's differ. A Chat state first picks the RecyclerView item
 * animator and then submits its items. NoSelectionState and every other state leave the list
 * unchanged. create stores the incoming state on a new instance, and invoke runs the body once
 * without suspending.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.recyclerview.widget.RecyclerView;

import app.di4.AuthViewModel;
import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class LoadChatSettingsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatFragment fragment;
    public Object state;

    public LoadChatSettingsBlock(ChatFragment chatFragment, Continuation completion) {
        super(2, completion);
        this.fragment = chatFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadChatSettingsBlock loadChatSettingsBlock = new LoadChatSettingsBlock(this.fragment, completion);
        loadChatSettingsBlock.state = value;
        return loadChatSettingsBlock;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadChatSettingsBlock) create((ChatState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(result);
        ChatState chatState = (ChatState) this.state;
        boolean isError = chatState instanceof ChatErrorState;
        ChatFragment chatFragment = this.fragment;
        if (isError) {
            AuthViewModel authViewModel = ChatFragment.DEFAULT_ADAPTER_CONFIG;
            // The null commit callback means nothing is run once the differ has applied the empty
            // list.
            chatFragment.getMessagesAdapter().differ.submitList(EmptyList.INSTANCE, null);
        } else if (chatState instanceof Chat) {
            AuthViewModel authViewModel2 = ChatFragment.DEFAULT_ADAPTER_CONFIG;
            RecyclerView recyclerView = chatFragment.getBinding().t.r;
            Chat chat = (Chat) chatState;
            // The animator is set before submitList so the changes from this submission use it.
            // With animateDiff true they animate through paginationHelper; with false the animator
            // is removed and the items change in place without animation.
            recyclerView.setItemAnimator(chat.animateDiff ? chatFragment.paginationHelper : null);
            // Because items goes through the differ, only the differences from the previous list
            // are dispatched to the adapter.
            chatFragment.getMessagesAdapter().differ.submitList(chat.items, null);
        } else {
            boolean isNoSelection = chatState instanceof NoSelectionState;
        }
        return Unit.INSTANCE;
    }
}
