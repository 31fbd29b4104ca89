/*
 * Voice item with only an id and an optional profile scope.
 */
package app.domain.entity

data class Voice(
    override val id: Long,
    override val type: ItemType = ItemType.Voice,
    override val botProfileId: Long? = null
) : BotScopedItem
