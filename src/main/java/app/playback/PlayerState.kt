/*
 * Immutable pair of the current media item, which may be null, and the voice state. toString
 * prints both.
 */
package app.playback

data class PlayerState(val currentMedia: MediaItem?, val currentState: VoiceState) {

    override fun toString(): String = "State(currentMedia=$currentMedia, currentState=$currentState)"
}
