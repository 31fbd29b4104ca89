/*
 * Carries a pending item and a dialogId that the caller must supply. toString labels the event
 * SendingError.
 */
package app.chat4

import chat.item.SubscriptionDetails

data class SendingErrorEvent(
            val pendingItem: SubscriptionDetails,
    val dialogId: Long,
) : ChatContentBinding {

    override fun toString(): String =
        "SendingError(pendingItem=$pendingItem, dialogID=$dialogId)"
}
