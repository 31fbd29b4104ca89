package app.domain.entity

/** A subscription paid with gems (100). GemsPresenter names it among the priced items. */
data class Subscription(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.Subscription,
    override val botProfileId: Long? = null
) : BotScopedItem
