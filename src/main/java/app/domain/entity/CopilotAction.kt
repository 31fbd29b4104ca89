/*
 * Priced copilot action item whose id defaults to 0 and profile scope to null.
 */
package app.domain.entity

data class CopilotAction(
    val price: Int,
    override val id: Long = 0,
    override val type: ItemType = ItemType.CopilotAction,
    override val botProfileId: Long? = null
) : BotScopedItem
