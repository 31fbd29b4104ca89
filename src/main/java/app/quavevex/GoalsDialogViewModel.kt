/*
 * Backs the goals sheet by turning the goal, its timer and its countdown end into button, hint,
 * completion and countdown state flows. It also reports opening and closing and handles the
 * button. The gems flow drives both the hint state and the completed flag, while buttonState
 * drives the loading, locked and title flows. refreshChannel fires after a successful gem unlock,
 * after a plain button click and when the countdown passes zero.
 */
package app.quavevex

import androidx.lifecycle.e_2
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.di4.DialogClosedTracker
import app.di4.DialogOpenedTracker
import app.di4.StatsReporter
import app.di5.GemsPresenter
import app.domain.BotGoalCountdownUseCase
import app.domain.GemsBalanceProvider
import app.domain.StatsRepositoryHolder
import app.domain.entity.GoalCountdown
import app.domain.entity.ItemType
import app.feature.subscription.FeatureFlag
import app.model.screen.ParcelableOrigin
import app.config.FeatureFlagChecker
import com.cytero.rolechat.R
import errors.ErrorHandler
import domain.ChatStatus
import navigation2.ScreenNavigator
import strings.StringManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class GoalsDialogViewModel(
    val botName: String,
    val goal: Goal,
    val goalProgress: GoalProgress?,
    val goalTimer: GoalHint?,
    val countdownEndMillis: Long,
    val sessionId: Long,
    val screenSource: ParcelableOrigin,
    val router: ScreenNavigator,
    sendDialogOpenedInteractor: DialogOpenedTracker,
    val sendDialogClosedInteractor: DialogClosedTracker,
    val sendGoalsDialogButtonClickedStatsInteractor: StatsReporter,
    getGemsTransactionsFlowInteractor: GemsBalanceProvider,
    val gemsManager: GemsPresenter,
    stringManager: StringManager,
    val setGoalCountdownInteractor: BotGoalCountdownUseCase,
    val sendRevealGoalHingClickedStatsInteractor: StatsRepositoryHolder,
    defaultErrorHandler: ErrorHandler,
    isFeatureEnabledInteractor: FeatureFlagChecker
) : e_2(defaultErrorHandler) {

    /**
     * Holds the most recent gem-spending launch from onButtonClicked; plain clicks do not touch
     * it.
     */
    var job: Job? = null

    /**
     * Read once at construction, so every flow and the button state use this value even if the
     * flag changes while the sheet is open.
     */
    val isAbGoalsRedesignEnabled = isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbGoalsRedesign)

    /**
     * Spent by QuaveVexCollector; its price also fills the unlock button label.
     */
    val goalSnapshot = GoalCountdown(13, goal.uniqueId)

    /**
     * True only when the redesign is on, the goal is complete and a countdown end is set. It picks
     * NextGoalTimer over Goals for both open and close tracking.
     */
    val showNextGoalTimer: Boolean =
        isAbGoalsRedesignEnabled && goal.completed && countdownEndMillis != 0L

    /**
     * Branches are checked in order: an unfinished goal wins over everything else, then a finished
     * goal with the redesign and a countdown end, then any other finished goal.
     */
    val buttonState = MutableStateFlow(
        when {
            !goal.completed -> AccentButtonState(
                text = stringManager.getString(emptyArray(), R.string.goals_dialog_button_not_completed),
                lockedByGems = false,
                isLoading = false
            )

            // Only this branch sets lockedByGems, which sends clicks to gem spending.
            // goalSnapshot's price is the label's single format argument.
            isAbGoalsRedesignEnabled && countdownEndMillis != 0L -> AccentButtonState(
                text = stringManager.getString(arrayOf(goalSnapshot.price.toString()), R.string.goal_unlock_button),
                lockedByGems = true,
                isLoading = false
            )

            else -> AccentButtonState(
                text = stringManager.getString(emptyArray(), R.string.goals_dialog_button_completed),
                lockedByGems = false,
                isLoading = false
            )
        }
    )

    val buttonStateHolder: StateFlow<AccentButtonState> = buttonState.asStateFlow()

    // Receives a signal after the reward is collected and when the countdown runs out.
    val refreshChannel = Channel<Unit>()
    /**
     * Each signal reaches only one collector, and send suspends until the signal is received.
     */
    val refreshSignals = refreshChannel.receiveAsFlow()

    /**
     * Starts eagerly at None and waits for a non-null gems list. With the redesign on and a timer
     * present, a GoalHint marker whose id matches the timer opens the hint; otherwise the hint
     * stays locked at the timer's price.
     */
    val gemsBalance: StateFlow<GoalHintState> =
        getGemsTransactionsFlowInteractor.gemsRepository.gemsFlow.filterNotNull().map {
            when {
                !isAbGoalsRedesignEnabled || goalTimer == null -> GoalHintState.None
                it.any { marker -> marker.type == ItemType.GoalHint && marker.id == goalTimer.id } ->
                    GoalHintState.Opened(goalTimer.text)

                else -> GoalHintState.Locked(goalTimer.price)
            }
        }.stateIn(e(), started = SharingStarted.Eagerly, GoalHintState.None)

    /**
     * Starts eagerly at false, even for a goal that is already completed, until the first non-null
     * gems list arrives. Only a gem-locked image under the redesign needs a QuaveVex marker
     * carrying the goal's uniqueId.
     */
    val goalCompletedFlow: StateFlow<Boolean> =
        getGemsTransactionsFlowInteractor.gemsRepository.gemsFlow.filterNotNull().map {
            when {
                !isAbGoalsRedesignEnabled || !goal.imageLockedByGems ->
                    goal.completed
                else ->
                    it.any { marker -> marker.type == ItemType.QuaveVex && marker.id == goal.uniqueId }
            }
        }.stateIn(e(), started = SharingStarted.Eagerly, false)

    /**
     * The flow keeps running for five seconds after the last subscriber leaves. A later restart
     * recomputes the remaining time from the clock instead of resuming.
     */
    val countdownText: StateFlow<CountdownValue?> =
        flow {
            if (countdownEndMillis == 0L) return@flow
            // Seconds left are truncated: for 7,384 seconds the display is hours 02, minutes 03
            // and seconds 04.
            var totalSeconds = (countdownEndMillis - System.currentTimeMillis()) / 1000
            while (true) {
                // An end time already in the past sends the refresh signal at once without
                // emitting anything, so countdownText stays null.
                if (totalSeconds < 0) {
                    refreshChannel.send(Unit)
                    break
                }
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                emit(
                    CountdownValue(
                        hours = "%02d".format(hours),
                        minutes = "%02d".format(minutes),
                        seconds = "%02d".format(seconds)
                    )
                )
                totalSeconds--
                delay(1_000L)
            }
        }.stateIn(e(), started = SharingStarted.WhileSubscribed(5_000L), null)

    /**
     * Runs after the property initializers above it, so showNextGoalTimer is already set when
     * opening is tracked.
     */
    init {
        val chatStatus = if (showNextGoalTimer) ChatStatus.NextGoalTimer else ChatStatus.Goals
        sendDialogOpenedInteractor.trackDialogOpened(screenSource, chatStatus)
    }

    /** What the sheet shows under the goal: [gemsBalance]. */
    val goalHintState: StateFlow<GoalHintState> get() = gemsBalance
    /**
     * Each of these flows mirrors one field of buttonState. titleState is seeded with the current
     * text, and the other two start at false until the map emits.
     */
    val loadingState: StateFlow<Boolean> = buttonState.map { it.isLoading }.stateIn(e(), SharingStarted.Eagerly, false)
    val lockedState: StateFlow<Boolean> = buttonState.map { it.lockedByGems }.stateIn(e(), SharingStarted.Eagerly, false)
    val titleState: StateFlow<String> = buttonState.map { it.text }.stateIn(e(), SharingStarted.Eagerly, buttonState.value.text)

    /**
     * The sheet's button: while the next goal is locked by gems it spends them and starts the
     * goal's countdown (QuaveVexCollector), else it closes the sheet (through [refreshSignals]).
     */
    fun onButtonClicked() {
        // A locked button shows loading before spending. QuaveVexCollector clears loading only on
        // failure, so on success loading stays set and a refresh signal is sent.
        if (buttonState.value.lockedByGems) {
            buttonState.update { it.withLoading(loading = true) }
            job = e().launch { QuaveVexCollector(this@GoalsDialogViewModel).collect() }
        } else {
            // Launched because send suspends until the refresh signal is collected.
            e().launch { refreshChannel.send(Unit) }
        }
    }

    /** Closing is reported with the status that opening was. */
    fun sendDialogClosed() {
        sendDialogClosedInteractor.trackDialogClosed(screenSource, if (showNextGoalTimer) ChatStatus.NextGoalTimer else ChatStatus.Goals)
    }
}
