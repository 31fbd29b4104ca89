/*
 * Concrete media preview binding for a pending media message, using the same dirty-flag cycle as
 * the overdub binding. l() raises 0x1 and then calls r(), and g() rounds the root layout's outline
 * with the preview corner radius when it finds that bit set.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import com.cytero.rolechat.R;

public final class PendingMediaBindingImpl extends MediaPreviewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.leftPositionGuideline, 2);
    sViewsWithIds.put(R.id.rightPositionGuideline, 3);
    sViewsWithIds.put(R.id.imagePreview, 4);
    sViewsWithIds.put(R.id.imagePlay, 5);
    sViewsWithIds.put(R.id.pendingMessageError, 6);
    sViewsWithIds.put(R.id.pendingMessageProgress, 7);
  }

  public long mDirtyFlags;

  public PendingMediaBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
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
    // Reading and zeroing the flags in one synchronized block means an l() from another thread
    // either lands before the snapshot or leaves its flag set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setRoundedOutline(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.chat_video_preview_corner_radius));
    }
  }
}
