package app.playback

/**
 * Something the PlaybackController can play: a voice preset, a voice greeting or an audio message.
 */
interface MediaItem {
    val url: String
}
