/*
 * Declares the chat screen's view references, including two nested bindings for the toolbar and
 * content layouts, and the ChatViewModel slot that subclasses bind. Each view field is set once
 * from constructor arguments. bind() is the entry point and always builds a
 * ChatMessagesBindingImpl.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;

import com.cytero.rolechat.common.DispatchTouchEventConstraintLayout;
import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView;
import com.cytero.rolechat.features.chat.messages.input.ChatInputView;
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView;

import app.chat4.ChatViewModel;

public abstract class ChatMessagesBinding extends L1.g_2 {
    public static final int NO_FLAGS;

    public final ChatCoordinatorView chatCoordinatorView;
    public final CacheKeyboardSizeHelperView chatKeyboardSizeHelper;
    public final ProgressBar progressBar;
    public final ComposeView safeAreaView;
    public final ComposeView contentComposeView;
    public final DispatchTouchEventConstraintLayout sendMessageMenuContainer;
    /**
     * Not final; the Impl's setViewModel writes it, and g() reads it once per pass.
     */
    public ChatViewModel mViewModel;
    public final ChatListBaseBinding toolbarLayout;
    public final ComposeView copilotNotificationView;
    public final ChatContentBinding contentLayout;
    public final ChatInputView chatInputView;

    static {
        NO_FLAGS = 0;
    }

    public ChatMessagesBinding(Object object, View view, ChatCoordinatorView chatCoordinatorView, CacheKeyboardSizeHelperView cacheKeyboardSizeHelperView, ComposeView composeView, ChatListBaseBinding chatListBaseBinding, ComposeView composeView2, DispatchTouchEventConstraintLayout dispatchTouchEventConstraintLayout, ComposeView composeView3, ProgressBar progressBar, ChatInputView chatInputView, ChatContentBinding chatContentBinding) {
        super(5, view, object);
        this.chatCoordinatorView = chatCoordinatorView;
        this.chatKeyboardSizeHelper = cacheKeyboardSizeHelperView;
        this.safeAreaView = composeView;
        this.toolbarLayout = chatListBaseBinding;
        // The Impl passes the view found under R.id.chatConfettiView as this argument.
        this.contentComposeView = composeView2;
        this.sendMessageMenuContainer = dispatchTouchEventConstraintLayout;
        this.copilotNotificationView = composeView3;
        this.progressBar = progressBar;
        this.chatInputView = chatInputView;
        this.contentLayout = chatContentBinding;
    }

    /** The screen's root, which reports each touch's end to the fragment. */
    public DispatchTouchEventConstraintLayout getChatRoot() {
        // ChatMessagesBindingImpl passes the root view itself as this field, so this returns the
        // root.
        return sendMessageMenuContainer;
    }

    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChatViewModel viewModel);

    /**
     * The binding component is null here. The Impl casts view to
     * DispatchTouchEventConstraintLayout, so any other root type throws ClassCastException.
     */
    public static ChatMessagesBinding bind(View view) {
        return new ChatMessagesBindingImpl(null, view);
    }
}
