/*
 * Runs one of the holder's click callbacks on the stored item, chosen by index: 0 pause, 1 play, 2
 * error, 3 seek, and any other value retry.
 */
package app.chat4

import chat.item.AudioItem

class CallbackInvoker(
    val holder: AudioMessageViewHolder,
    val argument: AudioItem,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> holder.onPauseClick(argument)
            1 -> holder.onPlayClick(argument)
            2 -> holder.onErrorClick(argument)
            3 -> holder.onSeekClick(argument)
            else -> holder.onRetryClick(argument)
        }
    }
}
