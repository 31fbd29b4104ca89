package app.playback;

import Ve.A0_2;
import app.core2.PlaybackController;
import g2.O_2;
import p2.D_2;

public final class PlayerStateListener implements O_2 {

    public final PlaybackController player;

    public PlayerStateListener(PlaybackController player) {
        this.player = player;
    }

    @Override
    public final void L(boolean isLoading) {
        // The loading flag is published first, so observers receive it whether or not the state-4
        // branch below runs.
        A0_2 loadingFlow = (A0_2) this.player.loadingFlow;
        loadingFlow.j(isLoading);
        D_2 exoPlayer = (D_2) this.player.mediaPlayer;
        if (exoPlayer.k0() == 4) {
            exoPlayer.x0(false);
            exoPlayer.L(5, 0L);
        }
    }

    @Override
    public final void e(boolean playWhenReady) {
        ((A0_2) this.player.playingFlow).j(playWhenReady);
    }
}
