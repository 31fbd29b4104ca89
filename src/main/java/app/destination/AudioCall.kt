/*
 * Screen destination for an audio call with a friend's chat.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class AudioCall(
    val friendId: Long,
    val chatId: String,
    val spendGemsOnSuccessCall: Boolean,
) : ScreenSourceBase(id = "chat_audio_call")
