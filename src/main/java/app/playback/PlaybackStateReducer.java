/*
 * Merges the current media item and the loading and playing flags into one PlayerState, as a
 * suspend function of three values. invoke copies its arguments into a new reducer and runs
 * invokeSuspend right away. Nothing suspends, so the result comes back in the same call. Loading
 * takes precedence over playing, and a null track always gives IDLE.
 */
package app.playback;

import kotlin.jvm.functions.Function4;
import app.di4.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackStateReducer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public MediaItem state;
    public boolean loading;
    public boolean playing;

    public PlaybackStateReducer(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object audioTrack, Object loading, Object playing, Object continuation) {
        MediaItem track = (MediaItem) audioTrack;
        // Unboxing throws NullPointerException if either flag arrives as null.
        boolean isLoading = (Boolean) loading;
        boolean isPlaying = (Boolean) playing;
        // A new reducer per call keeps the inputs of one combination apart from the next. The
        // arity of 4 counts the three values plus the continuation.
        PlaybackStateReducer reducer = new PlaybackStateReducer(4, (Continuation) continuation);
        reducer.state = track;
        reducer.loading = isLoading;
        reducer.playing = isPlaying;
        return reducer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object isCoroutineSuspendedOrReturn;
        isCoroutineSuspendedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here before any state is computed.
        ComposeUiHelpers.rethrowIfFailure($result);
        MediaItem track = this.state;
        boolean isLoading = this.loading;
        boolean isPlaying = this.playing;
        VoiceState voiceState;
        // Example traces: track set, loading true and playing true gives LOADING; track set,
        // loading false and playing true gives PLAYING; track null with playing true gives IDLE.
        if (track != null && isLoading) {
            voiceState = VoiceState.LOADING;
        } else if (track != null && isPlaying) {
            voiceState = VoiceState.PLAYING;
        } else {
            voiceState = VoiceState.IDLE;
        }
        // The track is passed through unchanged, so an IDLE state can still carry a non-null
        // track.
        return new PlayerState(track, voiceState);
    }
}
