/*
 * Base binding for an audio message layout that keeps the AudioPlayerView passed in at
 * construction as a final field, which subclasses style.
 */
package app.chat.databinding;

import android.view.View;

import com.cytero.rolechat.features.chat.messages.audio.AudioPlayerView;

public abstract class AudioPlayerBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;
  public final AudioPlayerView audioPlayer;

  static {
    DEFAULT_VALUE = 0;
  }

  public AudioPlayerBinding(Object bindingComponent, View root, AudioPlayerView audioPlayer) {
    super(0, root, bindingComponent);
    this.audioPlayer = audioPlayer;
  }
}
