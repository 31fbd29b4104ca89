package app.domain.entity

/** A tip, bought with gems (50). GemsPresenter names it among the priced items. */
data class Tip(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.Tip,
    override val botProfileId: Long? = null
) : BotScopedItem
