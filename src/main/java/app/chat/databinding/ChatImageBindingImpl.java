/*
 * Concrete chat image binding that rounds the image's outline. The constructor stores the views,
 * calls u(root), then calls l() so the first g() finds bit 0x1 pending. g() consumes that bit and
 * applies the corner radius read from resources.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import com.cytero.rolechat.R;
import com.cytero.rolechat.features.chat.messages.image.ChatImageView;

public final class ChatImageBindingImpl extends ChatImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chatItemImageMessageError, 2);
  }

  public long mDirtyFlags;

  public ChatImageBindingImpl(Object bindingComponent, View root, ChatImageView chatImage,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, chatImage, rootLayout);
    // Runs after super() has set chatImage, so the g() triggered by the l() that follows can
    // already reach the image view.
    u(root);
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Snapshot-and-clear under the lock means each l() yields at most one outline update per g()
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setRoundedOutline(this.chatImage, this.chatImage.getResources().getDimension(R.dimen.chat_video_preview_corner_radius));
    }
  }
}
