package app.chat6

import app.chat5.Chat
import app.chat5.ChatEvent
import app.chat5.ChatMessage
import app.domain.entity.BotScopedItem
import app.domain.entity.ItemType
import app.payment.PaymentState
import app.paymentsheet.parcel.Idle
import app.paymentsheet.parcel.Loading
import app.paymentsheet.parcel.Pending
import app.paymentsheet.parcel.PaymentSelectionEvent
import app.profile4.Profile
import app.profile5.UpToDate
import app.textfield.TextEvent
import app.textfield.WrappedText
import chat.item.AudioItem
import chat.item.ChatItems
import chat.item.EndSessionItem
import chat.item.ImageItem
import chat.item.LatestMessage
import chat.item.NotificationItem
import chat.item.TextMessageItem
import com.stripe.android.model.StripeIntent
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
            2 -> {
                if (value is ChatEvent) downstream.emit(value)
            }
            3 -> {
                // The cast only asserts the type; downstream receives Unit as a bare signal.
                value as ChatEvent
                downstream.emit(Unit)
            }
            // Empty and whitespace-only strings are dropped.
            4 -> if ((value as String).isNotBlank()) downstream.emit(value)
            5 -> downstream.emit(!(value as Boolean))
            6 -> downstream.emit((value as Profile).isPremium)
            7 -> downstream.emit((value as List<Chat>).any { it.newMessagesAmount > 0L })
            8 -> downstream.emit((value as List<Chat>).any { it.newMessagesAmount > 0L })
            9 -> downstream.emit(
                when ((value as StripeIntent.Status?)) {
                    StripeIntent.Status.Succeeded -> PaymentState.Success
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.Processing,
                    StripeIntent.Status.RequiresPaymentMethod,
                    StripeIntent.Status.RequiresCapture,
                    StripeIntent.Status.RequiresConfirmation -> PaymentState.Failed
                    // A null status is treated like RequiresAction: the payment counts as still
                    // active, not failed.
                    StripeIntent.Status.RequiresAction,
                    null -> PaymentState.Active
                }
            )
            10 -> {
                if (value is UpToDate) downstream.emit(value)
            }
            11 -> if (value as Boolean) downstream.emit(value)
            12 -> if (value as Boolean) downstream.emit(value)
            // A null profile maps to false.
            13 -> downstream.emit((value as Profile?)?.isOnline == true)
            // Counts chats with unread messages, not messages: amounts 3, 0 and 5 give 2.
            14 -> downstream.emit((value as List<Chat>).count { it.newMessagesAmount > 0L })
            15 -> {
                if (value is TextEvent) downstream.emit(value)
            }
            16 -> downstream.emit(
                (value as app.textfield.WrappedText).text.toString()
            )
            17 -> downstream.emit((value as CharSequence).toString())
            18 -> downstream.emit((value as CharSequence).toString())
            // An empty list or an unmatched first item yields false.
            19 -> downstream.emit(
                (value as ChatItems).items.firstOrNull().let { item ->
                    when (item) {
                        is TextMessageItem -> item.message.isStarred
                        is AudioItem -> item.audio.isMuted
                        is ImageItem -> item.message.isPinned
                        else -> false
                    }
                }
            )
            20 -> {
                val latest = (value as ChatItems).items.firstOrNull()
                // Only the first item is read; if it is neither kind, or the list is empty,
                // nothing is emitted.
                val result = when (latest) {
                    is NotificationItem -> LatestMessage(
                        isRemap = latest.isRemapping,
                        time = latest.getExpiryDate().time
                    )
                    is EndSessionItem -> LatestMessage(
                        isRemap = false,
                        time = if (latest.date != null) {
                            latest.getExpiryDate().time
                        } else {
                            // An end-session item without a date still emits, with a null time.
                            null
                        }
                    )
                    else -> null
                }
                if (result != null) downstream.emit(result)
            }
            21 -> {
                // Pending matches by type, Idle and Loading by equality; every other event is
                // dropped.
                when (value as PaymentSelectionEvent) {
                    is Pending,
                    Idle,
                    Loading -> downstream.emit(value)
                    else -> Unit
                }
            }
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
