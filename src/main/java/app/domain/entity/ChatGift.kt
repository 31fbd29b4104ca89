/*
 * Gift item with a required price and gift name, optionally scoped to a bot profile.
 */
package app.domain.entity

data class ChatGift(
    override val id: Long,
    override val type: ItemType = ItemType.Gift,
    override val botProfileId: Long? = null,
    val price: Long,
    val giftName: String
) : BotScopedItem
