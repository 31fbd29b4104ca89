package app.gems

import androidx.lifecycle.e_2
import app.destination.PaywallPresenter
import app.di4.ProfileInteractor
import app.di4.SendGoProUnlockClickedStatsInteractor
import app.di5.GemsPresenter
import app.flow3.StatsRepositoryHolderThree
import app.gems.reward.GemsStreakCalculator
import app.gems.reward.GetGemsDailyRewardByStreakInteractor
import app.subscription.SubscriptionFlowProvider
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import strings.StringManager

class GemsRewardViewModel(
    val router: ScreenNavigator,
    val gemsManager: GemsPresenter,
    val getGemsRewardStreakInteractor: GemsStreakCalculator,
    val sendGemsCalendarClosedStatsInteractor: StatsRepositoryHolderThree,
    val getServerTimeInteractor: ProfileInteractor,
    val sendGoProUnlockClickedStatsInteractor: SendGoProUnlockClickedStatsInteractor,
    val stringManager: StringManager,
    val paywallRouter: PaywallPresenter,
    val getGemsDailyRewardByStreakInteractor: GetGemsDailyRewardByStreakInteractor,
    getSubscriptionStatusFlowInteractor: SubscriptionFlowProvider,
    defaultErrorHandler: ErrorHandler,
) : e_2(defaultErrorHandler) {
    /**
     * Stays null until a weekly status is emitted, so readers must handle the null case.
     */
    val _statusFlow = MutableStateFlow<GemsRewardModelWeekly?>(null)
    val statusFlow = _statusFlow.asStateFlow()

    val _cardsFlow = MutableStateFlow<List<RewardCardObject>>(emptyList())
    val cardsFlow = _cardsFlow.asStateFlow()

    /**
     * distinctUntilChanged runs before map, so repeated status objects never reach collectors. The
     * value stays false, meaning not pro, until the first status arrives. WhileSubscribed(5000)
     * keeps the upstream alive for five seconds after the last collector leaves.
     */
    val uiState =
        getSubscriptionStatusFlowInteractor()
            .distinctUntilChanged()
            .map { status -> status.isProUser }
            .stateIn(e(), SharingStarted.WhileSubscribed(5000), false)

    var isRewardPending = false

    /**
     * Both jobs are launched side by side in e(), so launch order does not fix which one runs
     * first.
     */
    init {
        e().launch { ObserveRewardsJob(this@GemsRewardViewModel)() }
        e().launch { CollectRewardsJob(this@GemsRewardViewModel)() }
    }
}
