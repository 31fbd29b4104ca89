package app.interests

import androidx.lifecycle.e_2
import app.di4.ProfilesRepositoryHolder
import app.di4.ProfilesRepositoryHolder2
import app.di4.SetInterestsUseCase
import app.di4.StatsSessionTracker
import app.interest.SelectableInterest
import app.profile.share.ProfileEditor
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import notification.NotificationDispatcher

/**
 * Holds the selectable interest chips. saveInterests reads the selection from this state and
 * updates the sending flag.
 */
class InterestsViewModel(
    defaultErrorHandler: ErrorHandler,
    private val getUserInterestsInteractor: ProfilesRepositoryHolder,
    private val getCurrentProfileInteractor: ProfileEditor,
    private val getInterestsInteractor: ProfilesRepositoryHolder2,
    internal val setInterestsInteractor: SetInterestsUseCase,
    internal val notificationManager: NotificationDispatcher,
    internal val router: ScreenNavigator,
    internal val sendSaveUserInterestsStatsInteractor: StatsSessionTracker
) : e_2(defaultErrorHandler) {

    var interests: List<String> = emptyList()
    var initialInterests: List<String> = emptyList()

    internal val _state = MutableStateFlow(InterestsUiState())
    val uiState: StateFlow<InterestsUiState> = _state.asStateFlow()

    init {
        e().launch {
            // The full list is loaded first, then the user's selection. The two calls run one
            // after the other.
            val allInterests = getInterestsInteractor()
            val selectedInterests = getUserInterestsInteractor()

            // Every known interest gets a chip, selected when the user's list holds an interest
            // with the same id. Ids found only in the user's list get no chip.
            val chips = allInterests.map { interest ->
                SelectableInterest(
                    interest = interest,
                    isSelected = selectedInterests.any { it.id == interest.id }
                )
            }
            // Only chips is replaced. Other state fields, such as the sending flag, keep their
            // current values.
            _state.value = _state.value.copy(chips = chips)
        }
    }
}
