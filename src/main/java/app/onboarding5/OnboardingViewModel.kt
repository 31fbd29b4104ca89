/*
 * Keeps one selection flag for each LookingForOption and exposes the flags as a read-only
 * StateFlow. Clicks toggle a single flag, and continue launches saveObjectives with the options
 * that are selected at that moment.
 */
package app.onboarding5

import androidx.lifecycle.e_2
import app.analytics4.OnboardingViewModel as NavigationManager
import app.di4.OnBoardingUpdater
import app.di4.StatsRepositoryWrapper2
import app.di4.ProfilePreferenceSetter
import errors.ErrorHandler
import app.profile4.LookingForOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The collaborators are public because saveObjectives reads them from outside the class.
 */
class OnboardingViewModel(
    val updateOnBoardingDataInteractor: OnBoardingUpdater,
    val sendObjectivesChosenStatsInteractor: StatsRepositoryWrapper2,
    val onBoardingNavigationManager: NavigationManager,
    val setOnboardingAdditionalPreferenceInteractor: ProfilePreferenceSetter,
    defaultErrorHandler: ErrorHandler
) : e_2(defaultErrorHandler) {
    /**
     * Starts with every enum value in declaration order, all unselected; that order is kept when
     * toggling and when saving.
     */
    private val optionStates: MutableStateFlow<List<OptionState>> =
        MutableStateFlow(LookingForOption.values().map { OptionState(it, false) })

    internal val optionStatesFlow: StateFlow<List<OptionState>> = optionStates.asStateFlow()

    /** Selects [option], or unselects it when it is selected. */
    fun onOptionClick(option: LookingForOption) = optionStates.update { states ->
        states.map { if (it.option == option) it.copy(isSelected = !it.isSelected) else it }
    }

    /** Saves the selected options, in the order shown. */
    fun onContinueClick() {
        // The filter runs when continue is clicked, so later toggles are not saved. With nothing
        // selected, an empty list is still saved.
        e().launch { saveObjectives(this@OnboardingViewModel, optionStates.value.filter { it.isSelected }.map { it.option }) }
    }
}
