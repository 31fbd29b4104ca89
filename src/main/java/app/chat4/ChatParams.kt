/*
 * Holds a chat's display data and one feature flag. toString is overridden so the printed form is
 * labelled Params rather than ChatParams.
 */
package app.chat4

import chat.item.UserInfo

data class ChatParams(
    val chatName: String,
    val chatAvatar: String?,
    val qrCodeLink: String,
    val chatItems: List<UserInfo>,
    val copilotRedesignEnabled: Boolean,
) {
    override fun toString(): String =
        "Params(chatName=$chatName, chatAvatar=$chatAvatar, qrCodeLink=$qrCodeLink, chatItems=$chatItems, copilotRedesignEnabled=$copilotRedesignEnabled)"
}
