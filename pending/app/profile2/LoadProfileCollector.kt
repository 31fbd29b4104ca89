/*
 * Loads a profile into the view model's shared state flow. It first sets ChatToolbarBindingImpl as
 * the loading value, then fetches the profile and relationship and publishes Ready with a partial
 * state. On success it launches LoadUserDataCollector to fill in interests and bot details. On
 * failure it sets MiniProfileError.
 */
package app.profile2

import app.core2.ErrorLogger
import app.events.EventBus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import network.NetworkException

class LoadProfileCollector(
    private val viewModel: ProfileViewModel
) {
    suspend fun collect() {
        viewModel.stateFlow.value = ChatToolbarBindingImpl
        runCatching {
            val profile = viewModel.getProfileByIdInteractor.loadProfile(viewModel.userId)

            // Bots get zeroed placeholder details until LoadUserDataCollector replaces them.
            val botDetails = if (profile.isBot) {
                MiniProfileBotDetails(
                    createdBy = null,
                    dialogs = 0,
                    messages = 0
                )
            } else {
                null
            }

            val relationshipState = viewModel.getRelationshipInteractor.getRelationship(viewModel.userId)

            val state = MiniProfileState(
                userId = viewModel.userId,
                fullName = profile.fullName,
                age = profile.age,
                description = profile.info?.bio ?: "",
                interests = emptyList(),
                avatarUrl = profile.avatar ?: "",
                isBot = profile.isBot,
                relationshipState = relationshipState,
                botDetails = botDetails
            )
            state
        }.onSuccess { state ->
            viewModel.stateFlow.value = Ready(state)
            // This is launched separately, so collect returns once Ready is published and does not
            // wait for interests.
            viewModel.e().launch {
                LoadUserDataCollector(state, viewModel).collect()
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Network errors are not logged, but they still end in MiniProfileError.
            if (error !is NetworkException) {
                ErrorLogger.w(error, EventBus)
            }
            viewModel.stateFlow.value = MiniProfileError
        }
    }
}
