/*
 * Bot-scoped BehTag item; unlike the similar items, botProfileId has no default.
 */
package app.domain.entity

data class BehTag(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.BehTag,
    override val botProfileId: Long?,
) : BotScopedItem
