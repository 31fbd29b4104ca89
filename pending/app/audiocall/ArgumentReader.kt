/*
 * Supplies the lazily read values for AudioCallFragment. The kind chosen at construction selects
 * one fragment argument to read. Any other kind packs the three values already read into
 * view-model parameters.
 */
package app.audiocall

import app.chat.compose2.ComposeHelpers
import app.proto.CardParser

class ArgumentReader(
    val fragment: AudioCallFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A missing chat_id or friend_id throws IllegalStateException through error(). A missing
        // boolean reads as false.
        0 -> fragment.requireArguments().getString("chat_id")
            ?: error("chat_id required")
        1 -> ComposeHelpers.getLongOrNull(fragment.requireArguments(), "friend_id")
            ?: error("friend_id required")
        2 -> fragment.requireArguments().getBoolean("spend_gems_on_success_call_arg")
        // Parameters handed to the view model: friend id, chat id, spend-gems flag
        else -> CardParser.parametersOf(
            fragment.friendId.value,
            fragment.chatId.value,
            fragment.spendGemsOnSuccess.value,
        )
    }
}
