/*
 * One calendar day's title, reward amount and claimed state.
 */
package app.gems

data class RewardDay(
  val title: String,
  val rewardAmount: Long,
  val isClaimed: Boolean
) {
  override fun toString(): String =
    "Day(title=$title, rewardAmount=$rewardAmount, isClaimed=$isClaimed)"
}
