/*
 * A Visibility item that is always visible and prints as Visible(title=...).
 */
package app.chat.state2

internal data class VisibleItem(val title: String) : Visibility {
    override fun isVisible(): Boolean = true

    override fun toString(): String = "Visible(title=$title)"
}
