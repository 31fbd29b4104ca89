/*
 * Goal countdown item whose price defaults to 18; its id is required.
 */
package app.domain.entity

data class GoalCountdown(
    val price: Long = 18,
    override val id: Long,
    override val type: ItemType = ItemType.GoalCountdown,
    override val botProfileId: Long? = null
) : BotScopedItem
