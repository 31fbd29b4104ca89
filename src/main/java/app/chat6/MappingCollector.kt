package app.chat6

import app.chat5.Chat
//PENDING import app.chat5.ChatEvent
import app.chat5.ChatMessage
import app.domain.entity.BotScopedItem
import app.domain.entity.ItemType
//PENDING import app.payment.PaymentState
//PENDING import app.paymentsheet.parcel.Idle
//PENDING import app.paymentsheet.parcel.Loading
//PENDING import app.paymentsheet.parcel.Pending
//PENDING import app.paymentsheet.parcel.PaymentSelectionEvent
import app.profile4.Profile
import app.profile5.UpToDate
//PENDING import app.textfield.TextEvent
import app.textfield.WrappedText
//PENDING import chat.item.AudioItem
//PENDING import chat.item.ChatItems
//PENDING import chat.item.EndSessionItem
//PENDING import chat.item.ImageItem
import chat.item.LatestMessage
//PENDING import chat.item.NotificationItem
//PENDING import chat.item.TextMessageItem
//PENDING import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.flow.FlowCollector

// Filters or maps each value before passing it on; [kind] picks the transformation.
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    /**
     * Kinds without a type check cast the value directly, so a value of the wrong type for the
     * chosen kind throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value is ChatMessage) downstream.emit(value)
            }
            1 -> downstream.emit((value as ChatMessage).message)
//PENDING             2 -> {
//PENDING                 if (value is ChatEvent) downstream.emit(value)
//PENDING             }
//PENDING             3 -> {
//PENDING                 // The cast only asserts the type; downstream receives Unit as a bare signal.
//PENDING                 value as ChatEvent
//PENDING                 downstream.emit(Unit)
//PENDING             }
            // Empty and whitespace-only strings are dropped.
            4 -> if ((value as String).isNotBlank()) downstream.emit(value)
            5 -> downstream.emit(!(value as Boolean))
            6 -> downstream.emit((value as Profile).isPremium)
            7 -> downstream.emit((value as List<Chat>).any { it.newMessagesAmount > 0L })
            8 -> downstream.emit((value as List<Chat>).any { it.newMessagesAmount > 0L })
//PENDING             9 -> downstream.emit(
//PENDING                 when ((value as StripeIntent.Status?)) {
//PENDING                     StripeIntent.Status.Succeeded -> PaymentState.Success
//PENDING                     StripeIntent.Status.Canceled,
//PENDING                     StripeIntent.Status.Processing,
//PENDING                     StripeIntent.Status.RequiresPaymentMethod,
//PENDING                     StripeIntent.Status.RequiresCapture,
//PENDING                     StripeIntent.Status.RequiresConfirmation -> PaymentState.Failed
//PENDING                     // A null status is treated like RequiresAction: the payment counts as still
//PENDING                     // active, not failed.
//PENDING                     StripeIntent.Status.RequiresAction,
//PENDING                     null -> PaymentState.Active
//PENDING                 }
//PENDING             )
            10 -> {
                if (value is UpToDate) downstream.emit(value)
            }
            11 -> if (value as Boolean) downstream.emit(value)
            12 -> if (value as Boolean) downstream.emit(value)
            // A null profile maps to false.
            13 -> downstream.emit((value as Profile?)?.isOnline == true)
            // Counts chats with unread messages, not messages: amounts 3, 0 and 5 give 2.
            14 -> downstream.emit((value as List<Chat>).count { it.newMessagesAmount > 0L })
//PENDING             15 -> {
//PENDING                 if (value is TextEvent) downstream.emit(value)
//PENDING             }
            16 -> downstream.emit(
                (value as app.textfield.WrappedText).text.toString()
            )
            17 -> downstream.emit((value as CharSequence).toString())
            18 -> downstream.emit((value as CharSequence).toString())
            // An empty list or an unmatched first item yields false.
//PENDING             19 -> downstream.emit(
//PENDING                 (value as ChatItems).items.firstOrNull().let { item ->
//PENDING                     when (item) {
//PENDING                         is TextMessageItem -> item.message.isStarred
//PENDING                         is AudioItem -> item.audio.isMuted
//PENDING                         is ImageItem -> item.message.isPinned
//PENDING                         else -> false
//PENDING                     }
//PENDING                 }
//PENDING             )
//PENDING             20 -> {
//PENDING                 val latest = (value as ChatItems).items.firstOrNull()
//PENDING                 // Only the first item is read; if it is neither kind, or the list is empty,
//PENDING                 // nothing is emitted.
//PENDING                 val result = when (latest) {
//PENDING                     is NotificationItem -> LatestMessage(
//PENDING                         isRemap = latest.isRemapping,
//PENDING                         time = latest.getExpiryDate().time
//PENDING                     )
//PENDING                     is EndSessionItem -> LatestMessage(
//PENDING                         isRemap = false,
//PENDING                         time = if (latest.date != null) {
//PENDING                             latest.getExpiryDate().time
//PENDING                         } else {
//PENDING                             // An end-session item without a date still emits, with a null time.
//PENDING                             null
//PENDING                         }
//PENDING                     )
//PENDING                     else -> null
//PENDING                 }
//PENDING                 if (result != null) downstream.emit(result)
//PENDING             }
//PENDING             21 -> {
//PENDING                 // Pending matches by type, Idle and Loading by equality; every other event is
//PENDING                 // dropped.
//PENDING                 when (value as PaymentSelectionEvent) {
//PENDING                     is Pending,
//PENDING                     Idle,
//PENDING                     Loading -> downstream.emit(value)
//PENDING                     else -> Unit
//PENDING                 }
//PENDING             }
            22 -> downstream.emit(
                (value as List<app.domain.entity.BotScopedItem>)
                    .filter { it.type == ItemType.CandyBot }
                    .map { it.id }
            )
            23 -> {
                // Only false passes.
                if (!(value as Boolean)) downstream.emit(value)
            }
            24 -> downstream.emit((value as Profile).gender)
            else -> downstream.emit((value as Profile).gender)
        }
    }
}
