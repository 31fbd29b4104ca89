/*
 * Reloads the rewards each time the gems changes flow emits.
 */
package app.gems

class ObserveRewardsJob(
  private val controller: GemsRewardViewModel
) {
  suspend operator fun invoke() {
    controller.gemsManager.getGemsChangesFlowInteractor().collect {
      controller.loadRewards()
    }
  }
}
