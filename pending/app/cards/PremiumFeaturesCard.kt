/*
 * Card item that overrides isPermanent to true. Its key defaults to null.
 */
package app.cards

data class PremiumFeaturesCard(
    override val pageHash: String,
    override val key: Int? = null,
) : ItemState() {
    override val isPermanent: Boolean = true
}
