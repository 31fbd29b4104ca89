package app.domain.entity

/**
 * Something gems are spent on, optionally tied to one bot. Sealed, so that a `when` over the
 * items (gem prices) has to name every kind.
 */
sealed interface BotScopedItem {
    val id: Long
    val type: ItemType
    val botProfileId: Long?

    /** How many were bought at once; null for a single item. */
    val quantity: Int? get() = null
}
