/*
 * Connects the chat screen's views to a ChatViewModel. setViewModel() and p() set bits in
 * mDirtyFlags. g() copies and clears that mask, reads the can-send, input-state and gifts-banner
 * flows it needs, and pushes their values into the coordinator view, the input view, the progress
 * bar and the notification view. The toolbar and content includes are separate bindings: l(), j()
 * and setLifecycleOwner() are forwarded to both, and g() hands each its model, then calls h() on
 * them after its own views are set. Bit 0x40 (set by l()) and bit 0x20 (set with a new view model)
 * lie in every mask g() tests.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import com.cytero.rolechat.R;
import com.cytero.rolechat.common.DispatchTouchEventConstraintLayout;
import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView;
import com.cytero.rolechat.features.chat.messages.input.ChatInputView;
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView;

import chat.CanSendReadOnly;
import chat.CanSendSendable;
import chat.CanSendState;
import app.chat4.ChatViewModel;
import app.chat2.BlockState;
import app.chat2.ChatScreenViewModel;
import app.chat2.TooltipState;
import app.utils.AppUtils;
import kotlinx.coroutines.flow.StateFlow;

public final class ChatMessagesBindingImpl extends ChatMessagesBinding {

    /**
     * Twelve entries, of which only 0 and 1 are filled, naming the toolbar include at index 5 and
     * the content include at index 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[][] layouts = sIncludes.layouts;
        layouts[0] = new String[]{"chat_toolbar_layout"};
        int[][] indexes = sIncludes.indexes;
        indexes[0] = new int[]{5};
        int[][] layoutIds = sIncludes.layoutIds;
        layoutIds[0] = new int[]{R.layout.chat_toolbar_layout};
        layouts[1] = new String[]{"chat_content_layout"};
        indexes[1] = new int[]{6};
        layoutIds[1] = new int[]{R.layout.chat_content_layout};

        // The ids listed here take indexes 7 to 11, after the two include indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safeArea, 7);
        sViewsWithIds.put(R.id.chatCacheKeyboardSizeHelperView, 8);
        sViewsWithIds.put(R.id.sendMessageBottomMenuContainer, 9);
        sViewsWithIds.put(R.id.chatCopilotNotificationComposeView, 10);
        sViewsWithIds.put(R.id.chatConfettiView, 11);
    }

    /**
     * Starts at 0; the root constructor sets it through l().
     */
    public long mDirtyFlags;

    /**
     * Takes views that are already resolved and, unlike the root constructor, calls neither u()
     * nor l(), so nothing is flagged until setViewModel() or l() runs. g() later casts the two
     * nested bindings to their Impl classes, so any other subclass fails there with
     * ClassCastException.
     */
    public ChatMessagesBindingImpl(Object object, View view, ChatCoordinatorView chatCoordinatorView, CacheKeyboardSizeHelperView cacheKeyboardSizeHelperView, ComposeView composeView, ChatListBaseBinding chatListBaseBinding, ComposeView composeView2, DispatchTouchEventConstraintLayout dispatchTouchEventConstraintLayout, ComposeView composeView3, ProgressBar progressBar, ChatInputView chatInputView, ChatContentBinding chatContentBinding) {
        super(object, view, chatCoordinatorView, cacheKeyboardSizeHelperView, composeView, chatListBaseBinding, composeView2, dispatchTouchEventConstraintLayout, composeView3, progressBar, chatInputView, chatContentBinding);
    }

    /** Binds fragment_chat's views, found by id, and its two included layouts. */
    public ChatMessagesBindingImpl(Object bindingComponent, View root) {
        // Each findViewById result is converted to its parameter's type, so a view of the wrong
        // class throws ClassCastException, and the root itself must be a
        // DispatchTouchEventConstraintLayout. Both includes are built before l() runs, which needs
        // them.
        this(bindingComponent, root,
                root.findViewById(R.id.chatCoordinatorView),
                root.findViewById(R.id.chatCacheKeyboardSizeHelperView),
                root.findViewById(R.id.safeArea),
                new ChatListBaseBindingImpl(bindingComponent, root.findViewById(R.id.toolbarLayout)),
                root.findViewById(R.id.chatConfettiView),
                (DispatchTouchEventConstraintLayout) root,
                root.findViewById(R.id.chatCopilotNotificationComposeView),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.sendMessageChatInputView),
                new ChatContentBindingImpl(bindingComponent, root.findViewById(R.id.chatContentContainer)));
        u(root);
        l();
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 lies in every mask g() tests, so a new view model re-reads every flow and
            // re-pushes every value.
            mDirtyFlags |= 0x20L;
        }
        r();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces any pending bits with 0x40, which also lies in every mask, then asks both
            // includes to do the same.
            this.mDirtyFlags = 0x40L;
        }
        this.contentLayout.l();
        this.toolbarLayout.l();
        r();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own mask is 0.
        if (this.contentLayout.j()) {
            return true;
        }
        if (this.toolbarLayout.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Local ids match the updateStateFlowRegistration ids used in g(): 0 is the can-send flow,
        // 3 the input state flow and 4 the gifts banner flow, while 1 and 2 are the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendFlow((StateFlow) object, fieldId);
            case 1 :
                return onChangeContentLayout((ChatContentBinding) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((ChatListBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelInputController((StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelInputControllerGiftsBannerFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSendFlow(StateFlow ViewModelCanSendFlow, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(ChatContentBinding ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ChatListBaseBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputController(StateFlow ViewModelInputController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputControllerGiftsBannerFlow(StateFlow ViewModelInputControllerGiftsBannerFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, the flow or its value is null: both
        // can-send booleans stay false, and the input state and tooltip stay null.
        boolean viewModelCanSendReadOnly = false;
        boolean viewModelCanSendIsSendable = false;
        app.screen.ChatViewModel viewModelIxnoNoController = null;
        TooltipState viewModelInputControllerGiftsBannerFlowValue = null;
        ChatScreenViewModel viewModelInputController = null;
        BlockState viewModelInputStateFlowValue = null;
        ChatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x79L) != 0) {
            // Example: a gifts-banner change sets only 0x10. It passes the 0x79, 0x78 and 0x70
            // tests but not 0x61, 0x60 or 0x68, so only the tooltip state is recomputed and set.
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow viewModelCanSendFlow = null;
                if (viewModel != null) {
                    viewModelCanSendFlow = viewModel.getCanSendFlow();
                }
                // Registration runs under id 0 even for a null flow, and before the value is read.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCanSendFlow);
                CanSendState viewModelCanSendFlowValue = null;
                if (viewModelCanSendFlow != null) {
                    viewModelCanSendFlowValue = (CanSendState) viewModelCanSendFlow.getValue();
                }
                if (viewModelCanSendFlowValue != null) {
                    // CanSendReadOnly and CanSendSendable are tested separately; any other
                    // CanSendState leaves both false.
                    viewModelCanSendReadOnly = viewModelCanSendFlowValue instanceof CanSendReadOnly;
                    viewModelCanSendIsSendable = viewModelCanSendFlowValue instanceof CanSendSendable;
                }
            }

            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelIxnoNoController = viewModel.getHeaderController();
            }

            // The input controller is fetched once, here, for both sub-branches. The 0x60 block
            // below also relies on it, and since 0x60 lies inside 0x78, it has always been fetched
            // when that block runs.
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModel != null) {
                    viewModelInputController = viewModel.getInputController();
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    StateFlow viewModelInputStateFlow = null;
                    if (viewModelInputController != null) {
                        viewModelInputStateFlow = viewModelInputController.getInputStateFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelInputStateFlow);
                    if (viewModelInputStateFlow != null) {
                        viewModelInputStateFlowValue = (BlockState) viewModelInputStateFlow.getValue();
                    }
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    StateFlow viewModelInputControllerGiftsBannerFlow = null;
                    if (viewModelInputController != null) {
                        viewModelInputControllerGiftsBannerFlow = viewModelInputController.getGiftsBannerFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelInputControllerGiftsBannerFlow);
                    if (viewModelInputControllerGiftsBannerFlow != null) {
                        viewModelInputControllerGiftsBannerFlowValue = (TooltipState) viewModelInputControllerGiftsBannerFlow.getValue();
                    }
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only for a new view model or a full rebind, because the nested models and
            // controllers come from the view model itself rather than from an observed flow.
            this.chatCoordinatorView.setViewModel(viewModel);

            // the included layouts' view models are assigned directly, then each one is rebound
            ChatListBaseBindingImpl toolbarBinding = (ChatListBaseBindingImpl) this.toolbarLayout;
            toolbarBinding.listModel = viewModel;
            synchronized (toolbarBinding) {
                // Bit 2 is ORed in under the include's own lock before b(3) and r() are called on
                // it.
                toolbarBinding.mDirtyFlags |= 2L;
            }
            toolbarBinding.b(3);
            toolbarBinding.r();

            this.chatInputView.setViewModel(viewModelInputController);

            ChatContentBindingImpl contentBinding = (ChatContentBindingImpl) this.contentLayout;
            contentBinding.mViewModel = viewModelIxnoNoController;
            synchronized (contentBinding) {
                contentBinding.mDirtyFlags |= 4L;
            }
            contentBinding.b(3);
            contentBinding.r();
        }
        // The notification view follows the sendable state, and the progress bar follows the
        // read-only state.
        if ((dirtyFlags & 0x61L) != 0) {
            AppUtils.setVisible(this.copilotNotificationView, viewModelCanSendIsSendable);
            AppUtils.setVisible(this.progressBar, viewModelCanSendReadOnly);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.chatInputView.setChatInputState(viewModelInputStateFlowValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.chatInputView.setTooltipState(viewModelInputControllerGiftsBannerFlowValue);
        }
        // Called on every pass, after this binding's own views are set, whether or not any branch
        // above ran.
        contentLayout.h();
        toolbarLayout.h();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes through t(), so all three bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.t(lifecycleOwner);
        this.toolbarLayout.t(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canSendFlow
        flag 1 (0x2L): contentLayout
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel.inputController.inputStateFlow
        flag 4 (0x10L): viewModel.inputController.giftsBannerFlow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

}
