/*
 * Holds a chat and bot user for a gift send. dialogId defaults to a random Long, so two otherwise
 * equal events usually differ.
 */
package app.chat4

import kotlin.random.Random

data class SendGiftEvent(
    val chatId: String,
    val botUserId: Long,
    val dialogId: Long = Random.nextLong(),
    ) : ChatScreen(), ChatContentBinding {

    override fun toString(): String =
        "SendGift(chatId=$chatId, botUserId=$botUserId, dialogID=$dialogId)"
}
