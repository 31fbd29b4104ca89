/*
 * Base binding for a chat list row that holds final references to the row's avatars, texts,
 * premium badge, progress bar and helper views, plus a mutable Chat view state that the generated
 * subclass reads. The constructor passes the root and binding component up and stores each view
 * argument in the field of the same name. Argument order differs from field declaration order, so
 * callers must follow the parameter list, not the field list.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat5.Chat;

import com.cytero.rolechat.common.moods.FriendImageView;
import com.cytero.rolechat.common.progress_bar.DotProgressBar;

public abstract class ChatGroupItemBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;

  public final DotProgressBar dotProgressBar;

  public final FriendImageView friendImageView;

  public final FriendImageView itemChatBottomGroupMemberAvatar;

  public final View itemChatCenterGuideLine;

  public final View itemChatHiddenSubtitleView;

  public final View itemChatHiddenTitleView;

  public final ImageView itemChatPremiumBadge;

  public final FriendImageView itemChatTopGroupMemberAvatar;

  public final ConstraintLayout itemRoot;

  public final TextView textDescription;

  public final TextView textFriendName;

  public final TextView textTime;

  /**
   * Read once per g() pass in the subclass; null is allowed and makes that pass treat the
   * new-message count as 0.
   */
  public Chat mViewState;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChatGroupItemBinding(Object bindingComponent, View root,
      DotProgressBar dotProgressBar, FriendImageView friendImageView,
      FriendImageView itemChatTopGroupMemberAvatar, View itemChatCenterGuideLine,
      View itemChatHiddenTitleView, ImageView itemChatPremiumBadge,
      FriendImageView itemChatBottomGroupMemberAvatar, ConstraintLayout itemRoot,
      TextView textFriendName, TextView textTime, TextView textDescription,
      View itemChatHiddenSubtitleView) {
    super(0, root, bindingComponent);
    this.dotProgressBar = dotProgressBar;
    this.friendImageView = friendImageView;
    this.itemChatTopGroupMemberAvatar = itemChatTopGroupMemberAvatar;
    this.itemChatCenterGuideLine = itemChatCenterGuideLine;
    this.itemChatHiddenTitleView = itemChatHiddenTitleView;
    this.itemChatPremiumBadge = itemChatPremiumBadge;
    this.itemChatBottomGroupMemberAvatar = itemChatBottomGroupMemberAvatar;
    this.itemRoot = itemRoot;
    this.textFriendName = textFriendName;
    this.textTime = textTime;
    this.textDescription = textDescription;
    this.itemChatHiddenSubtitleView = itemChatHiddenSubtitleView;
  }
}
