/*
 * Concrete media preview binding for an overdub message layout whose one binding rule rounds the
 * root layout's outline. l() sets bit 0x1 and calls r(). g() takes and clears the flags under the
 * lock and, when that bit was set, applies the preview corner radius read from resources.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import com.cytero.rolechat.R;

public final class OverdubMessageBindingImpl extends MediaPreviewBinding {
  /**
   * Static table from layout view ids to indexes 2 to 7, built once and shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.leftPositionGuideline, 2);
    sViewsWithIds.put(R.id.rightPositionGuideline, 3);
    sViewsWithIds.put(R.id.imagePreview, 4);
    sViewsWithIds.put(R.id.imagePlay, 5);
    sViewsWithIds.put(R.id.chatItemOverdubMessagePremiumButton, 6);
    sViewsWithIds.put(R.id.chatItemOverdubMessagePremiumSubtitle, 7);
  }

  public long mDirtyFlags;

  public OverdubMessageBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout) {
    super(bindingComponent, root, rootLayout, contentLayout);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setRoundedOutline(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.chat_video_preview_corner_radius));
    }
  }
}
