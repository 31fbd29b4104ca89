package app.items

import chat.item.ChatScreenState
import chat.item.DateItem
import chat.item.UserInfo
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Merged lambda; [kind] picks the body. Kind 1 drops the items deleted for the moment, orders the
 * rest by time and puts a date row before the first item of each day, then gives them newest first:
 * the chat screen takes position 0 as the bottom (its list is laid out reversed).
 */
class ChatItemsMerger(
    val owner: ChatScreenState,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (List<UserInfo>, List<String>, Any?) -> List<UserInfo> {

    override suspend fun invoke(items: List<UserInfo>, tempDeletedIds: List<String>, chatWithBot: Any?): List<UserInfo> =
        when (kind) {
            1 -> {
                val merged = ArrayList<UserInfo>()
                var day: Int? = null
                for (item in items.filterNot { it.id in tempDeletedIds }.sortedBy { it.expiryDate }) {
                    val itemDay = dayOf(item.expiryDate)
                    if (itemDay != day) merged += DateItem(item.expiryDate)
                    day = itemDay
                    merged += item
                }
                merged.asReversed()
            }
            else -> throw UnsupportedOperationException("ChatItemsMerger kind $kind")
        }

    private fun dayOf(date: Date): Int =
        Calendar.getInstance().apply { time = date }.let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }
}
