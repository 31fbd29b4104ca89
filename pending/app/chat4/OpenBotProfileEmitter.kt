/*
 * Waits for the view model to hold a bot, then sends the coordinator controller one
 * BotProfileRequest. The request carries that bot, the chat title, the group flag, the current
 * goal progress and hint, and the requested tab.
 */
package app.chat4

import app.analytics.ChatScreen
import app.botsettings.BotProfileTab
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class OpenBotProfileEmitter(
    val viewModel: ChatViewModel,
    val initialTab: BotProfileTab
) {
    suspend fun run() {
        // Suspends until the bot flow yields a non-null value, and uses only the first such bot.
        val bot = viewModel.botState.bot.filterNotNull().first()
        // Goal progress and hint are read once, when the request is sent.
        viewModel.chatCoordinatorController.emit(
            BotProfileRequest(
                viewModel.loadChatTitle(),
                bot.id,
                viewModel.chatArgs.isGroupChat,
                bot.name,
                bot.goal,
                viewModel.botState.goalProgress.value,
                viewModel.botState.goalHint.value,
                ChatScreen,
                bot.nextGoalAt,
                initialTab
            )
        )
    }
}
