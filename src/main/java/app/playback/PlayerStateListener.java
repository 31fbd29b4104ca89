/*
 * Forwards ExoPlayer listener callbacks into the PlaybackController's loadingFlow and playingFlow
 * so they can be observed as state.
 */
package app.playback;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.core2.PlaybackController;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateListener implements Player.Listener {

    public final PlaybackController player;

    public PlayerStateListener(PlaybackController player) {
        this.player = player;
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        MutableStateFlow<Boolean> loadingFlow = this.player.loadingFlow;
        // The flag is published before the end check, so observers see the change even when
        // playback is rewound.
        loadingFlow.setValue(isLoading);
        ExoPlayer exoPlayer = this.player.getMediaPlayer();
        // Playback state 4 is Player.STATE_ENDED. When loading changes after the end, playback is
        // paused and the position is reset to 0 so the track does not start again by itself.
        if (exoPlayer.getPlaybackState() == 4) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.seekTo(0L);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playWhenReady) {
        this.player.playingFlow.setValue(playWhenReady);
    }
}
