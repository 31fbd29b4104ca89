/*
 * Chat state with the list items to show and whether list changes should animate.
 */
package app.chat4

internal data class Chat(
    val items: List<ChatListItem>,
    val animateDiff: Boolean,
) : ChatState()
