/*
 * Bot-scoped CandyBot item; id defaults to 0 and botProfileId to null.
 */
package app.domain.entity

data class CandyBot(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.CandyBot,
    override val botProfileId: Long? = null,
) : BotScopedItem
