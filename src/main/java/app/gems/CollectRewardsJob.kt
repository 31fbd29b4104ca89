/*
 * Feeds each non-null status of the view model into a RewardDaysCollector.
 */
package app.gems

import kotlinx.coroutines.flow.filterNotNull

class CollectRewardsJob(private val controller: GemsRewardViewModel) {
  suspend operator fun invoke() {
    controller.statusFlow.filterNotNull().collect(RewardDaysCollector(controller))
  }
}
