/*
 * On click with an audio item, toggles playback for that item and then runs the extra callback.
 * Without an item, the click does nothing.
 */
package app.chat.audio

import android.view.View
import app.core2.PlaybackController

class PlayButtonClickListener(
    private val mediaItem: AudioItem?,
    private val player: PlaybackController,
    private val onPlayButtonClickListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        mediaItem?.apply {
            player.togglePlayback(this)
            onPlayButtonClickListener()
        }
    }
}
