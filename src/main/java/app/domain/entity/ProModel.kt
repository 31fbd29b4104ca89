/*
 * Pro model item; every field has a default, so ProModel() builds one.
 */
package app.domain.entity

data class ProModel(
    override val id: Long = 0,
    override val type: ItemType = ItemType.ProModel,
    override val botProfileId: Long? = null
) : BotScopedItem
