/*
 * Screen event carrying settings, bot name, chat id and enabledBehTagsIds. dialogId is random
 * unless one is given.
 */
package app.chat4

import app.chat5.ChatSettings
import kotlin.random.Random

data class SettingsUpdate(
    val settings: ChatSettings,
    val botName: String,
    val chatId: String,
               val enabledBehTagsIds: List<Long>,
    val dialogId: Long = Random.nextLong(),
    ) : ChatScreen(), ChatContentBinding {

    /**
     * Labels the event Settings, not SettingsUpdate.
     */
    override fun toString(): String =
        "Settings(settings=$settings, botName=$botName, chatId=$chatId, " +
                "enabledBehTagsIds=$enabledBehTagsIds, dialogID=$dialogId)"
}
