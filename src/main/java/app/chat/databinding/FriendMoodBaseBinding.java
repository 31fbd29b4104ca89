/*
 * Holds the views of a friend header layout as final fields, from a back ImageButton and a
 * FriendImageView to two Barriers, two Spaces, several icons and a ComposeView. It also keeps a
 * viewModel of type app.screen.ChatViewModel. The constructor passes 2 and the root to the base
 * class and copies each argument into its field. It does not assign viewModel, which stays null
 * until set elsewhere.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.common.moods.FriendImageView;

import app.screen.ChatViewModel;

public abstract class FriendMoodBaseBinding extends L1.g_2 {

    public final ImageButton backButton;

    public final ComposeView composeContent;

    public final TextView statusText;

    public final TextView subtitleText;

    public final Space rightSpacer;

    public final ImageView closeIcon;

    public final View divider;

    public final ConstraintLayout contentLayout;

    public final FriendImageView friendImage;

    public final ImageView sendIcon;

    public final ImageView moodIcon;

    public final Barrier bottomBarrier;

    public final View bottomDivider;

    public final TextView nameText;

    public final ImageView likeIcon;

    public final ImageView emojiIcon;

    public final ImageView shareIcon;

    public final FrameLayout moodFrame;

    public final Barrier topBarrier;

    public final Space leftSpacer;

    public final ImageView micIcon;

    public final ImageView avatarImage;

    /**
     * This is app.screen.ChatViewModel, not the app.chat4.ChatViewModel held by
     * ChatListBaseBinding, so a model of one type cannot be stored in the other field.
     */
    public ChatViewModel viewModel;

    public FriendMoodBaseBinding(
            Object bindingComponent,
            View root,
            ImageButton backButton,
            ImageView moodIcon,
            Barrier topBarrier,
            TextView nameText,
            ImageView avatarImage,
            View divider,
            ConstraintLayout contentLayout,
            TextView statusText,
            ImageView emojiIcon,
            ImageView sendIcon,
            ImageView micIcon,
            FrameLayout moodFrame,
            ImageView likeIcon,
            ImageView shareIcon,
            ImageView closeIcon,
            ComposeView composeContent,
            TextView subtitleText,
            Space leftSpacer,
            Space rightSpacer,
            FriendImageView friendImage,
            View bottomDivider,
            Barrier bottomBarrier
    ) {
        // Arguments come in parameter order, not declaration order; eight of them are ImageViews,
        // so a caller that swaps two still compiles but binds the wrong view.
        super(2, root, bindingComponent);
        this.backButton = backButton;
        this.moodIcon = moodIcon;
        this.topBarrier = topBarrier;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.emojiIcon = emojiIcon;
        this.sendIcon = sendIcon;
        this.micIcon = micIcon;
        this.moodFrame = moodFrame;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.composeContent = composeContent;
        this.subtitleText = subtitleText;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.friendImage = friendImage;
        this.bottomDivider = bottomDivider;
        this.bottomBarrier = bottomBarrier;
    }
}
