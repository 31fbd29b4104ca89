/*
 * Holds the interest-selection screen's state as a `StateFlow` of `InterestsUiState`, and starts
 * loading the chips as soon as it is constructed. Extension functions in the same module, such as
 * `saveInterests`, work on the internal `_state` and the injected interactors. The `interests` and
 * `initialInterests` lists are later compared to decide whether a save is reported to analytics.
 */
package app.interests

import androidx.lifecycle.e_2
import app.di.Interested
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

class InterestsViewModel(
    defaultErrorHandler: ErrorHandler,
    internal val getUserInterestsInteractor: ProfilesRepositoryHolder,
    internal val getCurrentProfileInteractor: ProfileEditor,
    internal val getInterestsInteractor: ProfilesRepositoryHolder2,
    internal val setInterestsInteractor: SetInterestsUseCase,
    internal val notificationManager: NotificationDispatcher,
    internal val router: ScreenNavigator,
    internal val sendSaveUserInterestsStatsInteractor: StatsSessionTracker
) : e_2(defaultErrorHandler) {

    /**
     * Both lists start empty. `saveInterests` compares them element-wise to detect a change.
     */
    var interests: List<Interested> = emptyList()
    var initialInterests: List<Interested> = emptyList()

    /**
     * Kept internal so same-module extensions can replace its value, while `uiState` gives
     * collectors a read-only view.
     */
    internal val _state = MutableStateFlow(InterestsUiState())
    val uiState: StateFlow<InterestsUiState> = _state.asStateFlow()

    init {
        // The full list and the user's selection load, and the button is enabled once at least
        // two chips are selected.
        e().launch { LoadChipsCoroutine(this@InterestsViewModel).run() }
    }
}
