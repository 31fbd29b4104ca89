/*
 * Waits for the first non-null friend profile and looks up its bot. If the bot has a goal, it
 * publishes the bot to the view model. It then either opens the goals tab or shows the goals
 * dialog.
 */
package app.chat

import app.chat5.ChatMenuTabEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ChatMessagesCollector(
    private val viewModel: ChatViewModel,
    private val notifyOnLoad: Boolean,
) {
    suspend fun collect() {
        val profile = viewModel.friendProfile.filterNotNull().first()
        val bot = viewModel.getBotByIdInteractor.botsRepository.getBotById(profile.userId)
        // A bot without a goal returns here, so profileMutableState is not updated and no tab or
        // dialog is shown.
        val goal = bot.goal ?: return
        viewModel.profileMutableState.tryEmit(bot)
        if (!notifyOnLoad) {
            return
        }
        if (viewModel.showGoalsDialogAutomatically) {
            viewModel.openChatMenuCallback.invoke(ChatMenuTabEvent.Goals)
        } else {
            viewModel.sendMessage(
                botProfileId = bot.userId,
                nextGoalAt = bot.nextGoalAt,
                goal = goal,
                botProfileAvatar = bot.fullName
            )
        }
    }
}
