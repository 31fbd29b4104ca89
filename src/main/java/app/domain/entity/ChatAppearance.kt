package app.domain.entity

/** A chat's look, bought with gems (70). GemsPresenter names it among the priced items. */
data class ChatAppearance(
    override val id: Long = 0L,
    override val type: ItemType = ItemType.ChatAppearance,
    override val botProfileId: Long? = null
) : BotScopedItem
