/*
 * Fantasy item with only an id and an optional profile scope.
 */
package app.domain.entity

data class Fantasy(
    override val id: Long,
    override val type: ItemType = ItemType.Fantasy,
    override val botProfileId: Long? = null
) : BotScopedItem
