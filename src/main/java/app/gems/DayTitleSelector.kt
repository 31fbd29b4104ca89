/*
 * Maps a reward day to its title, ignoring the index.
 */
package app.gems

object DayTitleSelector : (Int, RewardDay) -> String {
  override fun invoke(index: Int, day: RewardDay): String = day.title
}
