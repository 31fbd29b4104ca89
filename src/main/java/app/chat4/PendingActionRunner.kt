package app.chat4

import chat.item.AudioItem2

class PendingActionRunner(
    val callbacks: AudioMessageViewHolder,
    val action: AudioItem2,
    val kind: Int,
) : () -> Unit {
    /**
     * kind selects the callback, in the order of AudioPlayerView.bind's listeners (as CallbackInvoker's
     * 0 to 2): 0 the transcription button, 1 play, anything else the row's tap.
     */
    override fun invoke() {
        when (kind) {
            0 -> callbacks.onPauseClick(action)
            1 -> callbacks.onPlayClick(action)
            else -> callbacks.onErrorClick(action)
        }
    }
}
