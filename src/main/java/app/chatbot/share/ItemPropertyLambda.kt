/*
 * Maps an item to a property by mode: mode 0 returns the ChatBotItem id, and any other mode
 * returns null.
 */
package app.chatbot.share

import app.bots.ChatBotItem

class ItemPropertyLambda(private val mode: Int) : (Any?) -> Any? {
    
    override fun invoke(item: Any?): Any? {
        return when (mode) {
            0 -> (item as ChatBotItem).id
            else -> null
        }
    }

    companion object {
        val ITEM_KEY_GETTER = ItemPropertyLambda(0)
        val NO_OP = ItemPropertyLambda(1)
    }
}
