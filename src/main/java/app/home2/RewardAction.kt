/*
 * Holds a reward and exposes a DispatchLambda of kind 1 built from the view model and itself.
 */
package app.home2

import app.gems.reward.GemsRewardResult

class RewardAction(
    viewModel: HomeViewModel,
    val reward: GemsRewardResult,
) : ActionProvider {
    override val action = DispatchLambda(1, viewModel, this)
}
