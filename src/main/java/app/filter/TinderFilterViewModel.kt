package app.filter

import androidx.lifecycle.e_2
import app.startup.AppCoroutineScope
import app.tinder.domain.ProfileLoader
import app.tinder.domain.SuggestedFriendsRefresher
import app.tinder.stats.StatsMapper
import errors.ErrorHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TinderFilterViewModel(
    defaultErrorHandler: ErrorHandler,
    appCoroutineScope: AppCoroutineScope,
    val getTinderFilterInteractor: ProfileLoader,
    private val updateTinderFilterInteractor: SuggestedFriendsRefresher,
    sendFilterSavedStatsInteractor: StatsMapper,
) : e_2(
    defaultErrorHandler,
) {
    /**
     * Without replay, events emitted with no subscriber are lost; one slot buffers a slow
     * collector and further events are dropped.
     */
    private val events = MutableSharedFlow<PreferencesResult>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Holds Idle until PreferencesLoader replaces it with Ready; typed Any so both fit.
     */
    val filterState = MutableStateFlow<Any>(FeatureState.Idle)

    val eventFlow: SharedFlow<PreferencesResult> = events.asSharedFlow()

    val state: StateFlow<Any> = filterState.asStateFlow()

    init {
        // Loading starts once, at construction; if load throws, filterState keeps Idle.
        e().launch { PreferencesLoader(outerViewModel = this@TinderFilterViewModel).load() }
    }

    /** The sheet's choice of ages, genders or whom to show, kept until it is saved. */
    fun onFilterChanged(ready: Ready) {
        filterState.value = ready
    }

    /**
     * Saves the sheet's choice over the stored filter, whose other fields stay (the shown genders
     * inverted into the hide flags, as PreferencesLoader reads them); a changed filter reloads the feed.
     */
    fun onSaveClicked() {
        val ready = filterState.value as? Ready ?: return
        e().launch {
            updateTinderFilterInteractor.refreshSuggestedFriends(
                getTinderFilterInteractor.load().copy(
                    minAge = ready.ageFrom,
                    maxAge = ready.ageTo,
                    hideMale = !ready.genderSelectorState.isMaleSelected,
                    hideFemale = !ready.genderSelectorState.isFemaleSelected,
                    hideOther = !ready.genderSelectorState.isOtherSelected,
                    showAI = ready.showTo != ShowTo.PEOPLE,
                    showPeople = ready.showTo != ShowTo.AI,
                )
            )
        }
    }
}
