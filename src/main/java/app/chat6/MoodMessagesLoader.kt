/*
 * Fetches up to 100 chat messages matching a query. When a chat id is given and the AbChatCache
 * feature flag is on, it also starts a background sync of those same messages on the app scope.
 */
package app.chat6

import app.config.FeatureFlagChecker
import app.chat5.Message as Mood
import app.di.ChatDataSource as MoodsRepository
import app.di.MessageEventRepository as CachedMessageEventRepository
import app.feature.subscription.FeatureFlag
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class MoodMessagesLoader(
    private val appCoroutineScope: AppCoroutineScope,
    private val moodsRepository: MoodsRepository,
    internal val cachedMessagesRepository: CachedMessageEventRepository,
    private val isFeatureEnabledInteractor: FeatureFlagChecker
) {
    suspend fun loadMoods(chatId: Long?, query: String): List<Mood> {
        val moods = moodsRepository.fetchChatMessages(query, 100)

        if (chatId != null && isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbChatCache)) {
            // The sync is not awaited, so loadMoods returns the fetched list without waiting for
            // it, and a sync failure does not reach the caller.
            appCoroutineScope.launch {
                SyncMessagesCoroutine(this@MoodMessagesLoader, chatId, moods).run()
            }
        }

        return moods
    }
}
