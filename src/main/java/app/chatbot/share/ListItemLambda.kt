/*
 * Turns a list index into a value by looking up dataSource[index] and applying delegate to the
 * item.
 */
package app.chatbot.share

import app.bots.ChatBotItem

class ListItemLambda(
    private val delegate: (Any?) -> Any?,
    private val dataSource: List<ChatBotItem>,
    private val mode: Int
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every mode branch does the same lookup and call. With NO_OP as delegate, any valid index
        // yields null, and an out-of-range index throws.
        return when (mode) {
            0 -> {
                val item = dataSource[index]
                delegate(item)
            }
            1 -> {
                val item = dataSource[index]
                delegate(item)
            }
            else -> {
                val item = dataSource[index]
                delegate(item)
            }
        }
    }
}
