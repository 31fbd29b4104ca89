/*
 * Bot-scoped BotTrait item; id defaults to 0 and botProfileId to null.
 */
package app.domain.entity

data class BotTrait(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.BotTrait,
    override val botProfileId: Long? = null,
) : BotScopedItem
