/*
 * Concrete audio binding whose only binding work is rounding the player's outline. l() raises bit
 * 0x1 and calls r(), and g() consumes that bit to apply the corner radius read from resources.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.utils.AppUtils;

import com.cytero.rolechat.R;
import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView;

public final class AudioPlayerBindingImpl extends AudioPlayerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.audioMessageContainer, 2);
    sViewsWithIds.put(R.id.itemMessageAudioErrorBadge, 3);
  }

  public long mDirtyFlags;

  public AudioPlayerBindingImpl(Object bindingComponent, View root, AudioPlayerView audioPlayer) {
    super(bindingComponent, root, audioPlayer);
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
    // Flags are copied and cleared inside one lock, so an l() that runs during the view work below
    // marks the binding again instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1 is used, so a pass with no pending l() skips the resource lookup and the
    // outline call entirely.
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setRoundedOutline(this.audioPlayer, this.audioPlayer.getResources().getDimension(R.dimen.chat_video_preview_corner_radius));
    }
  }
}
