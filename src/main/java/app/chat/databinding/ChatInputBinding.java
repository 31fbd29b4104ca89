/*
 * Holds the views of the chat input layout as final fields, along with two nested bindings for the
 * quick action and share option parts. It also has a ChatScreenViewModel field that this class
 * never assigns, and setViewModel is left abstract. The constructor passes 4 to the base class and
 * copies each view and binding argument into the field of the same role. inflate() builds the
 * layout without attaching it, adds it only when asked, and returns a ChatInputBindingImpl over
 * the root view.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.widgets.KeyboardFixEditText;

import app.chat2.ChatScreenViewModel;

public abstract class ChatInputBinding extends L1.g_2 {

    public final ComposeView actionIcon;

    public final ConstraintLayout actionsLayout;

    public final FrameLayout bottomFrame;

    public final ConstraintLayout bottomLayout;

    public final ImageView captionIcon;

    public final ConstraintLayout captionLayout;

    public final TextView counterText;

    public final FrameLayout captionFrame;

    public final ImageView closeIcon;

    public final ComposeView composeContent;

    public final TextView hintText;

    public final TextView titleText;

    public final TextView captionLabel;

    public final TextView subtitleText;

    public final FrameLayout hintFrame;

    public final View divider;

    public final KeyboardFixEditText captionInput;

    public final LinearLayout leftPanel;

    public final KeyboardFixEditText messageInput;

    public final ConstraintLayout toolbarLayout;

    public final ConstraintLayout inputRoot;

    public final ConstraintLayout inputFrame;

    public final ImageView sendIcon;

    public final LinearLayout rightPanel;

    /**
     * Typed as ChatInputBaseBinding, so it carries its own viewModel field, separate from the one
     * in this class.
     */
    public final ChatInputBaseBinding quickActionBinding;

    /**
     * Typed as ChatInputShareBaseBinding, whose own viewModel field is what the share click reads,
     * not the one in this class.
     */
    public final ChatInputShareBaseBinding shareOptionBinding;

    public final ImageView attachIcon;

    public final ImageView iconImage;

    public final ImageView emojiIcon;

    public final ImageView endIcon;

    /** The views the input view reads under their layout ids; the layout's binding sets them. */
    public KeyboardFixEditText sendMessageEditText;
    public KeyboardFixEditText chatInputEditMessageEditText;
    public ImageView sendMessageSendButton;
    public ImageView chatInputEditMessageSendButton;
    public ComposeView chatGiftTooltip;
    public ImageView sendMessageChooseActionButton;
    public ImageView addAttachmentsButton;
    public View chatInputPremiumRequiredContainer;
    public View sendMessageUnblockIndicator;
    public ComposeView composeToolbar;

    public ChatScreenViewModel viewModel;

    public ChatInputBinding(
            Object bindingComponent,
            View view,
            ImageView iconImage,
            ComposeView actionIcon,
            ChatInputBaseBinding quickAction,
            ConstraintLayout actionsLayout,
            ConstraintLayout bottomLayout,
            KeyboardFixEditText captionInput,
            ComposeView composeContent,
            ImageView closeIcon,
            ConstraintLayout captionLayout,
            TextView captionLabel,
            TextView titleText,
            ConstraintLayout toolbarLayout,
            ImageView captionIcon,
            ChatInputShareBaseBinding shareOptionBase,
            View divider,
            ImageView sendIcon,
            ImageView attachIcon,
            KeyboardFixEditText messageInput,
            ConstraintLayout inputRoot,
            FrameLayout bottomFrame,
            TextView subtitleText,
            ImageView emojiIcon,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            ConstraintLayout inputFrame,
            ImageView endIcon,
            FrameLayout captionFrame,
            TextView counterText,
            FrameLayout hintFrame,
            TextView hintText
    ) {
        // Passes 4 as the first argument where the other bindings in this package pass 0, 1 or 2.
        super(4, view, bindingComponent);
        // Parameter order differs from declaration order, and many parameters share a type
        // (ImageView, ConstraintLayout, KeyboardFixEditText, FrameLayout, TextView). A caller that
        // swaps two of them still compiles but binds the wrong view.
        this.iconImage = iconImage;
        this.actionIcon = actionIcon;
        this.quickActionBinding = quickAction;
        this.actionsLayout = actionsLayout;
        this.bottomLayout = bottomLayout;
        this.captionInput = captionInput;
        this.composeContent = composeContent;
        this.closeIcon = closeIcon;
        this.captionLayout = captionLayout;
        this.captionLabel = captionLabel;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.captionIcon = captionIcon;
        this.shareOptionBinding = shareOptionBase;
        this.divider = divider;
        this.sendIcon = sendIcon;
        this.attachIcon = attachIcon;
        this.messageInput = messageInput;
        this.inputRoot = inputRoot;
        this.bottomFrame = bottomFrame;
        this.subtitleText = subtitleText;
        this.emojiIcon = emojiIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.inputFrame = inputFrame;
        this.endIcon = endIcon;
        this.captionFrame = captionFrame;
        this.counterText = counterText;
        this.hintFrame = hintFrame;
        this.hintText = hintText;
    }

    public abstract void setViewModel(ChatScreenViewModel viewModel);

    public static ChatInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets a non-null root supply layout params. The
        // view is added only when attachToRoot is true, so root may be null only when attachToRoot
        // is false.
        View view = inflater.inflate(com.cytero.rolechat.R.layout.chat_input, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Passes null as the component and the bare root view, where
        // AudioMessageBaseBinding.inflate wraps its root in an array.
        return new ChatInputBindingImpl(null, view);
    }

    public static final int ROOT_INDEX = 0;
}
