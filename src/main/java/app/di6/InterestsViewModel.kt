/*
 * Loads interest chips when the view model is created and publishes them through a read-only
 * StateFlow. The init block runs in the scope returned by e(). It fetches the current profile,
 * then that user's interests, then the interest catalogue. It marks each catalogue item selected
 * when the user's list contains it and replaces the loading state in one assignment. mutableState
 * and the injected collaborators are public, so SaveInterestsCoroutine reads the chips and calls
 * the use cases through this object.
 */
package app.di6

import androidx.lifecycle.e_2
import app.di4.ProfilesRepositoryHolder
import app.di4.ProfilesRepositoryHolder2
import app.di4.SetInterestsUseCase
import app.di4.StatsRepositoryHolderQ3
import app.interest.SelectableInterest
import app.profile4.userId
import app.profile.share.ProfileEditor
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import notification.NotificationDispatcher
import onboarding5.ProfileId

class InterestsViewModel(
    val interestsScreenNavigator: ProfileId,
    defaultErrorHandler: ErrorHandler,
    val getInterestsInteractor: ProfilesRepositoryHolder,
    val setInterestsInteractor: SetInterestsUseCase,
    val notificationManager: NotificationDispatcher,
    val router: ScreenNavigator,
    val sendInterestsSetStatsInteractor: StatsRepositoryHolderQ3,
    val getCurrentProfileInteractor: ProfileEditor,
    val getUserInterestsInteractor: ProfilesRepositoryHolder2
) : e_2(defaultErrorHandler) {
    /**
     * Starts with no chips, the button disabled and isLoading true until init assigns the loaded
     * state.
     */
    val mutableState = MutableStateFlow(
        InterestsState(
            chips = listOf(),
            buttonEnabled = false,
            isLoading = true
        )
    )

    val state: StateFlow<InterestsState> = mutableState.asStateFlow()

    init {
        e().launch {
            var isButtonActive = false
            val currentUser = getCurrentProfileInteractor.profilesRepository.fetchCurrentProfile(false)
            // Fetches at most 100 of the user's interests from offset 0, while the catalogue
            // request below asks for up to 1000.
            val userInterests = getUserInterestsInteractor.profilesRepository.fetchUserInterests(currentUser.userId, 0, 100)
            val fetchedInterests = getInterestsInteractor.profilesRepository.getInterests(0, 1000)

            // Selection uses contains, so it depends on equality of the interest objects. For
            // example, catalogue A, B, C with user interests B gives chips A off, B on, C off, and
            // buttonEnabled true.
            val state = fetchedInterests.map {
                if (userInterests.contains(it))
                    isButtonActive = true
                SelectableInterest(
                    interest = it,
                    isSelected = userInterests.contains(it)
                )
            }
            mutableState.value = InterestsState(
                chips = state,
                buttonEnabled = isButtonActive,
                isLoading = false
            )

        }
    }
}
