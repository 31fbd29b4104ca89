/*
 * Chat state for a group chat: its display name and member bots.
 */
package app.chat.state

import app.profile4.Profile

data class PublicChat(
    val chatName: String,
    val bots: List<Profile>,
) : ChatLinkState {
    override fun toString(): String = "Public(chatName=$chatName, bots=$bots)"
}
