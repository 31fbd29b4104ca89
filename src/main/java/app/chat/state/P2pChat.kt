/*
 * Chat state for a one-to-one chat: the friend's id and, once loaded, their profile.
 */
package app.chat.state

import app.profile4.Profile

data class P2pChat(
    val friendId: Long,
    val friendProfile: Profile?,
) : ChatLinkState {
    override fun toString(): String = "P2P(friendId=$friendId, friendProfile=$friendProfile)"
}
