/*
 * Collects the sheet's reward state and passes each collected value, with the view model's router
 * and paywall tracker, to ChatScreens.claimReward.
 */
package app.dailyreward

import onboarding.ChatScreens

/** Collector for [DailyRewardViewModel.rewardState]. */
internal class StateCollectorJob(
    private val bottomSheet: DailyRewardBottomSheet,
) {
    suspend operator fun invoke() {
        bottomSheet.viewModel.rewardState.collect {
            ChatScreens.claimReward(it, bottomSheet.viewModel.router, bottomSheet.viewModel.sendPaywallScreenOpenedStatsInteractor)
        }
    }
}
