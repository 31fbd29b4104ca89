/*
 * Card item that carries a reward amount together with its page hash and a key that is null by
 * default.
 */
package app.cards

data class GemsCard(
    override val pageHash: String,
    val reward: Long,
    override val key: Int? = null,
) : ItemState()
