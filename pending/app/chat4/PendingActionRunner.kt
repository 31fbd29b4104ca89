package app.chat4

import chat.item.AudioItem2

class PendingActionRunner(
    val callbacks: AudioMessageViewHolder,
    val action: AudioItem2,
    val kind: Int,
) : () -> Unit {
    /**
     * kind selects the callback: 0 primary, 1 secondary, anything else default.
     */
    override fun invoke() {
        when (kind) {
            0 -> callbacks.onPrimaryAction(action)
            1 -> callbacks.onSecondaryAction(action)
            else -> callbacks.onDefaultAction(action)
        }
    }
}
