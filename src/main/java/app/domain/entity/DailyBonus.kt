package app.domain.entity

/** The daily bonus, bought with gems (200). GemsPresenter names it among the priced items. */
data class DailyBonus(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.DailyBonus,
    override val botProfileId: Long? = null
) : BotScopedItem
