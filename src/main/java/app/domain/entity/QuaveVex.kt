/*
 * QuaveVex item with a required price and id.
 */
package app.domain.entity

data class QuaveVex(
    val price: Long,
    override val id: Long,
    override val type: ItemType = ItemType.QuaveVex,
    override val botProfileId: Long? = null
) : BotScopedItem
