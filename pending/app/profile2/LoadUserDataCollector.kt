/*
 * Runs as the second stage of the profile load. It enriches a MiniProfileState that is already
 * published and publishes it again as Ready. Bots get interests, dialog and message counts, and
 * the creator's name from the bot record. Other users get interests from the users repository. On
 * failure the state flow is left unchanged, and only non-network errors are logged.
 */
package app.profile2

import app.core2.ErrorLogger
import app.events.EventBus
import kotlin.coroutines.cancellation.CancellationException
import network.NetworkException

class LoadUserDataCollector(
    private val state: MiniProfileState,
    private val viewModel: ProfileViewModel
) {
    suspend fun collect() {
        runCatching {
            val isBot = state.isBot
            if (isBot) {
                val bot = viewModel.getBotByIdInteractor.botsRepository.getBot(viewModel.userId)
                // A creator id of 0 means the bot has no creator profile to load
                val creator = if (bot.creatorId == 0L) {
                    null
                } else {
                    // The creator's profile is a separate request, and if it fails, the whole bot
                    // update fails.
                    viewModel.getProfileByIdInteractor.loadProfile(bot.creatorId)
                }
                val botDetails = MiniProfileBotDetails(
                    createdBy = creator?.fullName,
                    dialogs = bot.dialogsCount,
                    messages = bot.messagesCount
                )
                state.copy(interests = bot.interests, botDetails = botDetails)
            } else {
                val interests = viewModel.getUserInterestsInteractor.usersRepository.getInterests(state.userId, 25, 0)
                state.copy(interests = interests)
            }
        }.onSuccess { updatedState ->
            viewModel.stateFlow.value = Ready(updatedState)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            if (error !is NetworkException) {
                ErrorLogger.w(error, EventBus)
            }
        }
    }
}
