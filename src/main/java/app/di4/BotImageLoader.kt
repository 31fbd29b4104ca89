/*
 * Marks the current bot as loading, fetches the onboarding bots, then asks the image loader for
 * each bot's avatar URL in list order.
 */
package app.di4

import app.bot2.ErrorState
import app.bot2.LoadingState
import app.di.BotRepository
import copilot.image.CopilotImageLoader
import java.util.concurrent.CancellationException

class BotImageLoader(
    private val botsRepository: BotRepository,
    private val loadImageHelper: CopilotImageLoader
) {
    suspend fun loadBotImages() {
        botsRepository.saveCurrentBot(LoadingState.INSTANCE)
        val bots = try {
            botsRepository.getOnboardingBots()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            botsRepository.saveCurrentBot(ErrorState.INSTANCE)
            throw t
        }
        bots.forEach { loadImageHelper.loadImage(it.bot.avatarUrl) }
    }
}
