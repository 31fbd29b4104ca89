package app.domain.entity

/** A bot's outfit, bought with gems (210). GemsPresenter names it among the priced items. */
data class Outfit(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.Outfit,
    override val botProfileId: Long? = null
) : BotScopedItem
