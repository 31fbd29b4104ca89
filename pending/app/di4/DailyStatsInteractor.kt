/*
 * Builds the day's set of tracked chat ids, topping it up to three from cached zero-count chats
 * and saving the result.
 */
package app.di4

import android.text.format.DateUtils
import app.chat.state3.ChatStateHolder
import app.chat5.Chat
import app.chat5.TopRequestsInChats
import app.di.ChatListRepository

internal class DailyStatsInteractor(
    private val dialogsRepository: ChatListRepository,
    private val sendFiveMessagesSentStatsInteractor: MessageSentTracker2,
    private val sendTenMessagesSentStatsInteractor: MessageSentTracker,
    private val sendPowerUserStatsInteractor: PowerUserChecker,
    private val chatStatsRepository: ChatStateHolder,
) {

    suspend fun fetchOrCreateDailyStats(cachedChats: ArrayList<Chat>): TopRequestsInChats {
        // A stored record is reused only if its timestamp falls today; a null record counts as
        // timestamp 0, so either case starts an empty set stamped now.
        val topRequestsTrackingData = dialogsRepository.topChatsRequestsStorage.get()
            .takeIf { DateUtils.isToday(it?.timestamp ?: 0L) }
            ?: TopRequestsInChats(chats = emptySet(), timestamp = System.currentTimeMillis())
        val dailyChats = topRequestsTrackingData.chats
        return if (dailyChats.size < 3) {
            // With one stored id, up to two cached chats with zero count and not yet tracked are
            // added, in list order.
            val additionalChatsToLast3 = cachedChats.filter { it.dialog.stats.count == 0 && it.dialog.id !in dailyChats }
                .take(3 - dailyChats.size)
                .map { it.dialog.id }
            val chats = dailyChats.plus(additionalChatsToLast3).toSet()
            topRequestsTrackingData.copy(chats = chats)
                .also { topRequestsInChats ->
                    dialogsRepository.topChatsRequestsStorage.save(topRequestsInChats)
                }
        } else {
            topRequestsTrackingData
        }
    }
}
