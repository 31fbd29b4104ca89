/*
 * Connects chat_input's views to the base binding, then keeps three things in step with
 * ChatScreenViewModel: the send button's icon follows the input state flow, the selection actions'
 * visibility follows the selection flow, and the copy and share sub-bindings receive the view
 * model. Setting the view model, or a change in either observed flow, sets a dirty-flag bit. g()
 * clears the flags, registers both flows again under local field IDs 0 and 1, and redraws from
 * their current values. The gifts button's listener reads the view model at tap time, so it uses
 * whichever one was set last.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;
import com.cytero.widgets.KeyboardFixEditText;

import app.chat2.BlockState;
import app.chat2.ChatScreenViewModel;
import app.chat2.EnabledInputState;
import app.chat.model.Selection2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of chat_input. Bound: the send button's look follows the input controller's state
 * (send, microphone or call); the gifts button opens the gift sheet; while messages are selected, their actions
 * (copy, share) show over it.
 */
public final class ChatInputBindingImpl extends ChatInputBinding {

    public long mDirtyFlags = 1L;

    /** The selection's actions, shown over the field while messages are selected. */
    private final View selectionActions;

    public ChatInputBindingImpl(Object bindingComponent, View root) {
        // Views this layout does not have are passed as null, and the copy and share buttons reach
        // the base class wrapped in their own bindings.
        super(bindingComponent, root,
                root.findViewById(R.id.addAttachmentsButton),
                root.findViewById(R.id.chatGiftTooltip),
                new ChatInputCopyButtonBinding(null, root.findViewById(R.id.chatInputCopyButton)),
                (ConstraintLayout) root,
                root.findViewById(R.id.bottomLayout),
                root.findViewById(R.id.chatInputEditMessageEditText),
                root.findViewById(R.id.composeToolbar),
                root.findViewById(R.id.chatInputEditMessageSendButton),
                root.findViewById(R.id.captionLayout),
                root.findViewById(R.id.captionLabel),
                null,
                root.findViewById(R.id.toolbarLayout),
                root.findViewById(R.id.captionIcon),
                new ChatInputShareButtonBinding(null, root.findViewById(R.id.chatInputShareButton)),
                null,
                null,
                null,
                root.findViewById(R.id.sendMessageEditText),
                root.findViewById(R.id.inputRoot),
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.inputFrame),
                null,
                root.findViewById(R.id.captionFrame),
                root.findViewById(R.id.counterText),
                root.findViewById(R.id.hintFrame),
                null);
        // Several of these fields are filled from base-class fields instead of new lookups; the
        // remaining ones are found by ID here.
        sendMessageEditText = messageInput;
        chatInputEditMessageEditText = captionInput;
        sendMessageSendButton = root.findViewById(R.id.sendMessageSendButton);
        chatInputEditMessageSendButton = closeIcon;
        chatGiftTooltip = actionIcon;
        sendMessageChooseActionButton = root.findViewById(R.id.sendMessageChooseActionButton);
        addAttachmentsButton = iconImage;
        chatInputPremiumRequiredContainer = root.findViewById(R.id.chatInputPremiumRequiredContainer);
        sendMessageUnblockIndicator = root.findViewById(R.id.sendMessageUnblockIndicator);
        composeToolbar = composeContent;
        // The gifts button: while the bar offers gifts, a tap opens the gift sheet.
        sendMessageChooseActionButton.setOnClickListener(v -> {
            // The listener reads the field when tapped rather than when it is created, because
            // setViewModel can run after construction. If no view model is set or gifts are
            // hidden, the tap does nothing.
            ChatScreenViewModel vm = viewModel;
            if (vm != null && vm.isChatGiftsShown()) {
                vm.loadGiftOpened();
            }
        });
        selectionActions = root.findViewById(R.id.chatInputSelectionActions);
        u(root);
        l();
    }

    @Override
    public void setViewModel(ChatScreenViewModel viewModel) {
        // Bit 2 marks the view model as changed. OR-ing keeps any pending flow change (bit 4) from
        // being lost.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        r();
    }

    @Override
    public final boolean j() {
        // Work stays pending while any bit is set, including the initial 1 that l() writes.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the input state and 1 is the selection. A change from either with field
        // ID 0 sets bit 4 and is accepted; every other notification is declined.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The flags are cleared before the flows are read, so a change notified during this
            // rebind sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        ChatScreenViewModel vm = viewModel;
        // With no view model, null is registered for field 0, the state is null, and the send icon
        // stays.
        StateFlow<BlockState> inputState = vm != null ? vm.getInputStateFlow() : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, inputState);
        BlockState state = inputState != null ? inputState.getValue() : null;
        // Any state that is not enabled shows the send look.
        int icon = R.drawable.ic_input_send;
        if (state instanceof EnabledInputState) {
            // For example, an enabled state with MICROPHONE gives ic_input_micro and CALL gives
            // ic_input_call; any other value keeps ic_input_send.
            switch (((EnabledInputState) state).getInputButtonState()) {
                case MICROPHONE:
                    icon = R.drawable.ic_input_micro;
                    break;
                case CALL:
                    icon = R.drawable.ic_input_call;
                    break;
                default:
                    break;
            }
        }
        sendMessageSendButton.setImageResource(icon);
        // Local field 1 is the message selection: its actions show above the field while any is selected.
        StateFlow<Selection2> selection = vm != null ? vm.getSelectionController().getSelection() : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selection);
        // The actions are hidden with GONE, taking no space, when the selection is empty or there
        // is no view model.
        boolean selecting = selection != null && !selection.getValue().getSelectedChatItemIds().isEmpty();
        selectionActions.setVisibility(selecting ? View.VISIBLE : View.GONE);
        // On every rebind, both sub-bindings receive the same view model, even a null one, before
        // executeBindingsOn is called for each.
        quickActionBinding.viewModel = vm;
        executeBindingsOn(quickActionBinding);
        shareOptionBinding.viewModel = vm;
        executeBindingsOn(shareOptionBinding);
    }
}
