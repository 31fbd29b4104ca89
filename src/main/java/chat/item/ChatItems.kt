/*
 * Pairs a list of nullable DateItem entries with a last ChatAction.
 */
package chat.item

data class ChatItems(
    val items: List<DateItem?>,
    val lastAction: ChatAction
)
