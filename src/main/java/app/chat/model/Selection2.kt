/*
 * Holds the ids of the selected chat items.
 */
package app.chat.model

data class Selection2(val selectedChatItemIds: List<String>) {
    override fun toString(): String = "Selection(selectedChatItemIds=$selectedChatItemIds)"
}
