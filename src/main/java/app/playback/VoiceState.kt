package app.playback

/**
 * The playback state shown for a media item; PlaybackStateReducer picks it.
 */
enum class VoiceState {
    IDLE,
    LOADING,
    PLAYING,
}
