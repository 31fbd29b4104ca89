package app.chat6

import app.config.FeatureFlagChecker
import app.di.CachedMessageEventRepository
import app.di.MoodsRepository
import app.feature.subscription.FeatureFlag
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class MoodMessagesLoader(
    private val appCoroutineScope: AppCoroutineScope,
    private val moodsRepository: MoodsRepository,
    private val cachedMessagesRepository: CachedMessageEventRepository,
    private val isFeatureEnabledInteractor: FeatureFlagChecker
) {
    /**
     * The search is capped at 100 moods. The chat sync runs in the app scope without being
     * awaited, so the moods are returned before syncing finishes.
     */
    suspend fun loadMoods(chatId: Long?, query: String): List<Mood> {
        val moods = moodsRepository.getMoods(query, 100)

        if (chatId != null && isFeatureEnabledInteractor.isEnabled(FeatureFlag.AbChatCache)) {
            appCoroutineScope.launch {
                cachedMessagesRepository.syncChatMoodsMessages(chatId, moods)
            }
        }

        return moods
    }
}
