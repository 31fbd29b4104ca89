/*
 * Concrete chat row binding whose single rule shows the hidden subtitle view only when the row's
 * Chat state reports more than zero new messages. l() sets bit 0x2 and calls r(). g() snapshots
 * and clears the flags under the lock, then recomputes visibility whenever any bit of 0x3 is set.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat5.Chat;
import app.utils.AppUtils;

import com.cytero.rolechat.R;
import com.cytero.rolechat.common.moods.FriendImageView;
import com.cytero.rolechat.common.progress_bar.DotProgressBar;

public final class ChatGroupItemBindingImpl extends ChatGroupItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.itemChatCenterGuideLine, 2);
    sViewsWithIds.put(R.id.friendImageView, 3);
    sViewsWithIds.put(R.id.itemChatTopGroupMemberAvatar, 4);
    sViewsWithIds.put(R.id.itemChatBottomGroupMemberAvatar, 5);
    sViewsWithIds.put(R.id.textFriendName, 6);
    sViewsWithIds.put(R.id.itemChatHiddenTitleView, 7);
    sViewsWithIds.put(R.id.itemChatHiddenSubtitleView, 8);
    sViewsWithIds.put(R.id.itemChatPremiumBadge, 9);
    sViewsWithIds.put(R.id.textTime, 10);
    sViewsWithIds.put(R.id.textDescription, 11);
    sViewsWithIds.put(R.id.dotProgressBar, 12);
  }

  public long mDirtyFlags;

  public ChatGroupItemBindingImpl(Object bindingComponent, View root, DotProgressBar dotProgressBar,
      FriendImageView friendImageView, FriendImageView itemChatTopGroupMemberAvatar,
      View itemChatCenterGuideLine, View itemChatHiddenTitleView, ImageView itemChatPremiumBadge,
      FriendImageView itemChatBottomGroupMemberAvatar, ConstraintLayout itemRoot,
      TextView textFriendName, TextView textTime, TextView textDescription,
      View itemChatHiddenSubtitleView) {
    super(bindingComponent, root, dotProgressBar, friendImageView, itemChatTopGroupMemberAvatar,
        itemChatCenterGuideLine, itemChatHiddenTitleView, itemChatPremiumBadge,
        itemChatBottomGroupMemberAvatar, itemRoot, textFriendName, textTime, textDescription,
        itemChatHiddenSubtitleView);
  }

  @Override
  public final void l() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask tested in g(), so a full refresh always reaches the
        // visibility update.
        mDirtyFlags = 0x2L;
    }
    r();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean p(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void g() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied to a local so the value checked for null is the same one that is read afterwards.
    Chat viewState = mViewState;
    long ViewStateNewMessagesAmountLong0 = 0;
    boolean viewStateNewMessagesAmountLongGtP0 = false;
    // Example: an amount of 3 gives 3 > 0, so true is passed on. An amount of 0, a negative amount
    // or a null state gives false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewState != null) {
            // read viewState.newMessagesAmount
            ViewStateNewMessagesAmountLong0 = viewState.getNewMessagesAmount();
        }


        // read viewState.newMessagesAmount > 0
        viewStateNewMessagesAmountLongGtP0 = (ViewStateNewMessagesAmountLong0) > (0L);
    }
    // Same mask as above, so the flag computed there is applied only on passes that recomputed it;
    // otherwise the view is left as it was.
    if ((dirtyFlags & 0x3L) != 0) {
        AppUtils.setVisible(this.itemChatHiddenSubtitleView, viewStateNewMessagesAmountLongGtP0);
    }
  }
}
