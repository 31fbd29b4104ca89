/*
 * Holds a name and an optional avatar URL, and both fields count toward data-class equality.
 */
package chat.item

data class Source(
    val name: String,
    val avatarUrl: String?
)
