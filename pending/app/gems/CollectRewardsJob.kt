package app.gems

class CollectRewardsJob(private val controller: GemsRewardViewModel) {
  suspend operator fun invoke() {
    // Rebuilds the seven reward days on every statusState emission until cancelled.
    controller.statusState.collect(RewardDaysCollector(controller))
  }
}
