package app.gems

class ObserveRewardsJob(
  private val controller: GemsRewardViewModel
) {
  suspend operator fun invoke() {
    // Every gems emission reloads rewards; suspends until the flow ends or is cancelled.
    controller.gemsManager.repository.localSource.dao.observeGems().collect {
      controller.loadRewards()
    }
  }
}
