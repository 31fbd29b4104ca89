/*
 * Magic match item with only an id and an optional profile scope.
 */
package app.domain.entity

data class MagicMatch(
    override val id: Long,
    override val type: ItemType = ItemType.MagicMatch,
    override val botProfileId: Long? = null
) : BotScopedItem
