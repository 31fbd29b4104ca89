/*
 * Screen destination for a friend's chat, where chatId may be null.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class Chat(
    val friendId: Long,
    val chatId: String?,
) : ScreenSourceBase(id = "chat")
