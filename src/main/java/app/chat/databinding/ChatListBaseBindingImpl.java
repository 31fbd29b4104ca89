/*
 * Binds the chat toolbar's header row to the chat view model's header controller. The constructor
 * hands four list-area views to the superclass, finds six header views and calls l(), which sets
 * dirty flag 1. g() then takes and clears the flags, registers the controller's header and
 * pending-reset state flows as local fields 0 and 1, and redraws the row from their current
 * values. A change in either flow reaches p(), which sets flag 4. Each access to mDirtyFlags in
 * this class is made under the binding's own lock.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytero.rolechat.R;
import com.cytero.rolechat.common.moods.FriendImageView;

import app.chat4.ChatViewModel;
import app.screen.DefaultChatHeaderState;
import app.screen.PublicChatHeaderState;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of chat_toolbar_layout. The chat view model is its variable; the header row shows the
 * header controller's state (back button, avatar and name), as the chat toolbar binding does.
 */
public final class ChatListBaseBindingImpl extends ChatListBaseBinding {

    /**
     * Bit 1 asks for a full bind including click listeners, bit 4 records a state-flow change, and
     * zero means nothing is pending.
     */
    public long mDirtyFlags = 1L;

    private final ImageButton backButton;
    private final FriendImageView friendImage;
    private final TextView statusText;
    private final ImageButton dotsButton;
    private final View balloon;
    private final ImageButton settingsButton;

    public ChatListBaseBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.chatToolbarComposeView),
                root.findViewById(R.id.chatToolbarList),
                root.findViewById(R.id.chatToolbarEmptyText),
                root.findViewById(R.id.chatToolbarFooter));
        backButton = root.findViewById(R.id.chatToolbarBackButton);
        friendImage = root.findViewById(R.id.chatToolbarFriendImage);
        statusText = root.findViewById(R.id.chatToolbarStatusText);
        dotsButton = root.findViewById(R.id.chatToolbarDotsButton);
        balloon = root.findViewById(R.id.chatToolbarBalloon);
        settingsButton = root.findViewById(R.id.chatToolbarSettingsButton);
        // l() runs only after all six header views are assigned, because the bind it marks touches
        // each of them.
        u(root);
        l();
    }

    @Override
    public final boolean j() {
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

    /** Local field 0 is the header controller's state, 1 its pending reset state. */
    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Only local fields 0 and 1 with fieldId 0 count as a change: they mark bit 4 and return
        // true, while any other id returns false and marks nothing.
        if (localFieldId > 1 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a view model both flows are null, so ids 0 and 1 are registered with null, the
        // balloon hides and the header views keep what they last showed.
        ChatViewModel viewModel = listModel;
        StateFlow<?> headerState = viewModel != null ? viewModel.getHeaderController().getHeaderState() : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, headerState);
        StateFlow<Boolean> pendingReset = viewModel != null ? viewModel.getHeaderController().getPendingResetState() : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pendingReset);
        // The balloon shows while the reset is pending; a tap on it or its close icon clears it.
        balloon.setVisibility(pendingReset != null && pendingReset.getValue() ? View.VISIBLE : View.GONE);
        // Listeners are wired only when bit 1 or 2 is set, and they capture the view model read in
        // that pass. The first bind from l() has flags 1, and 1 & 3 = 1, so the listeners are set.
        // A flow change leaves flags 4, and 4 & 3 = 0, so the earlier listeners stay.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            // Back, avatar and dots taps clear the pending reset before they act, but the settings
            // tap leaves it as it is.
            backButton.setOnClickListener(v -> {
                viewModel.getHeaderController().getPendingResetFlow().setValue(false);
                viewModel.getHeaderController().getGoBackDelegate().invoke();
            });
            friendImage.setOnClickListener(v -> {
                viewModel.getHeaderController().getPendingResetFlow().setValue(false);
                viewModel.getHeaderController().getOpenProfileDelegate().invoke();
            });
            View.OnClickListener clearBalloon = v -> viewModel.getHeaderController().getPendingResetFlow().setValue(false);
            balloon.setOnClickListener(clearBalloon);
            balloon.findViewById(R.id.chatToolbarBalloonCloseIcon).setOnClickListener(clearBalloon);
            dotsButton.setOnClickListener(v -> {
                viewModel.getHeaderController().getPendingResetFlow().setValue(false);
                viewModel.getHeaderController().openChatMenu();
            });
            settingsButton.setOnClickListener(v -> viewModel.getHeaderController().openChatSettings());
        }
        // A null state, or a state of any other type, changes no header view.
        Object state = headerState != null ? headerState.getValue() : null;
        if (state instanceof DefaultChatHeaderState) {
            DefaultChatHeaderState header = (DefaultChatHeaderState) state;
            backButton.setImageResource(R.drawable.ic_arrow_back);
            statusText.setText(header.getFriendName());
            friendImage.setClickable(true);
            friendImage.setVisibility(View.VISIBLE);
            friendImage.setBotLabelVisibility(false);
            friendImage.bindFriend(header.getFriendName(), header.getAvatarUrl(), false);
            dotsButton.setVisibility(header.getShowDotsMenu() ? View.VISIBLE : View.GONE);
            settingsButton.setVisibility(header.getSettingsButtonVisibility() ? View.VISIBLE : View.GONE);
        } else if (state instanceof PublicChatHeaderState) {
            PublicChatHeaderState header = (PublicChatHeaderState) state;
            backButton.setImageResource(R.drawable.ic_arrow_back);
            statusText.setText(header.getChatName());
            friendImage.setClickable(false);
            friendImage.setVisibility(View.VISIBLE);
            friendImage.bindFriend("", header.getAvatarUrl(), false);
            dotsButton.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
        }
    }
}
