/*
 * Bot-scoped chat emotion; name and price must be supplied, and id defaults to 0.
 */
package app.domain.entity

data class ChatEmotion(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.ChatEmotion,
    override val botProfileId: Long? = null,
    val name: String,
    val price: Long,
) : BotScopedItem
