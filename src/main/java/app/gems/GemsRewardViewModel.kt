/*
 * Holds state for a gems reward screen: the latest Gems value, the RewardDay cards, and whether
 * the subscription flow reports a pro user. Both backing flows are public vals, so code holding
 * the view model can write them while screens read the read-only views. Coroutines run in the
 * CoroutineScope returned by e(). ObserveRewardsJob and CollectRewardsJob each receive this
 * instance at construction.
 */
package app.gems

import androidx.lifecycle.e_2
import app.destination.PaywallPresenter
import app.di4.ProfileInteractor
import app.di4.SendGoProUnlockClickedStatsInteractor
import app.di5.GemsPresenter
import app.flow3.StatsRepositoryHolderThree
import app.gems.reward.GemsStreakCalculator
import app.gems.reward.GetGemsDailyRewardByStreakInteractor
import app.subscription.GetSubscriptionStatusFlowInteractor as SubscriptionFlowProvider
import app.domain.entity.Gems
import errors.ErrorHandler
import kotlinx.coroutines.flow.first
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
     * Holds null until loadRewards or another writer sets a Gems value.
     */
    val _statusFlow = MutableStateFlow<Gems?>(null)
    val statusFlow = _statusFlow.asStateFlow()

    val _cardsFlow = MutableStateFlow<List<RewardDay>>(emptyList())
    val cardsFlow = _cardsFlow.asStateFlow()

    /**
     * Drops consecutive equal subscription values. It stays active while collected and for 5000 ms
     * after the last collector leaves, and reads false before the first value arrives.
     */
    val uiState =
        getSubscriptionStatusFlowInteractor()
            .distinctUntilChanged()
            .map { isProUser -> isProUser }
            .stateIn(e(), SharingStarted.WhileSubscribed(5000), false)

    var isRewardPending = false

    /** Reads the stored gems again, so the week's days follow the latest daily rewards. */
    suspend fun loadRewards() {
        _statusFlow.value = gemsManager.getGemsChangesFlowInteractor().first()
    }

    /**
     * Both jobs are launched in the same scope without joining, so neither waits for the other to
     * finish.
     */
    init {
        e().launch { ObserveRewardsJob(this@GemsRewardViewModel)() }
        e().launch { CollectRewardsJob(this@GemsRewardViewModel)() }
    }
}
