package app.core2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.datasource.DefaultDataSource
import app.playback.BooleanNoOpLambda
import app.playback.MediaItem
import app.playback.PlaybackStateReducer
import app.playback.PlayerFactoryConfig
import app.playback.PlayerState
import app.playback.PlayerStateListener
import app.playback.VoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.media3.common.MediaItem as ExoMediaItem

/**
 * Plays one media item at a time through ExoPlayer and publishes which item it holds and whether it
 * is loading or playing. callback hears true when playback is started and false when it is paused.
 */
class PlaybackController(
    private val playerFactory: PlayerFactoryConfig,
    val callback: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
) {
    constructor(playerFactory: PlayerFactoryConfig, coroutineScope: CoroutineScope) :
        this(playerFactory, BooleanNoOpLambda, coroutineScope)

    @JvmField
    val currentMedia: MutableStateFlow<MediaItem?> = MutableStateFlow(null)
    @JvmField
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField
    val playingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Built on first use, so a screen whose user plays nothing holds no player. */
    private val mediaPlayerLazy = lazy {
        ExoPlayer.Builder(playerFactory.context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(playerFactory.cache ?: DefaultDataSource.Factory(playerFactory.context))
            )
            .build()
            .also { it.addListener(PlayerStateListener(this)) }
    }
    val mediaPlayer: ExoPlayer by mediaPlayerLazy

    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<PlayerState> =
        combine(
            currentMedia,
            loadingFlow,
            playingFlow,
            PlaybackStateReducer(4, null) as suspend (MediaItem?, Boolean, Boolean) -> PlayerState,
        ).stateIn(coroutineScope, SharingStarted.Eagerly, PlayerState(null, VoiceState.IDLE))

    /** Loads item and plays it from positionMs. */
    fun prepareMedia(item: MediaItem, positionMs: Long) {
        currentMedia.value = item
        mediaPlayer.setMediaItem(ExoMediaItem.fromUri(item.url), positionMs)
        mediaPlayer.prepare()
        mediaPlayer.playWhenReady = true
    }

    fun start(item: MediaItem) = prepareMedia(item, 0L)

    /** Resumes item when it is the one held, else starts it from the beginning. */
    fun play(item: MediaItem) {
        if (item == currentMedia.value) mediaPlayer.play() else start(item)
    }

    fun pause() {
        if (currentMedia.value != null) mediaPlayer.pause()
    }

    /** Pauses item while it plays; otherwise plays it. */
    fun togglePlayback(item: MediaItem) {
        val playing = item == currentMedia.value && mediaPlayer.playWhenReady
        if (playing) pause() else play(item)
        callback(!playing)
    }

    fun stop() {
        if (currentMedia.value != null) mediaPlayer.stop()
        currentMedia.value = null
    }

    fun release() {
        if (mediaPlayerLazy.isInitialized()) mediaPlayer.release()
        coroutineScope.cancel()
    }
}
