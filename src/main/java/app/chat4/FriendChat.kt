/*
 * Parcelable parameters for a friend's chat; chatId may be null.
 */
package app.chat4

import kotlinx.parcelize.Parcelize

@Parcelize
data class FriendChat(
    override val friendId: Long,
    val chatId: String?,
) : ChatScreenParams
