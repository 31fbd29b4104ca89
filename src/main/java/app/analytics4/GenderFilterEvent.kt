/*
 * Analytics event named gender_filter_set that reports each gender filter flag as the string
 * "true" or "false".
 */
package app.analytics4

class GenderFilterEvent(
  val showMale: Boolean,
  val showFemale: Boolean,
  val showOther: Boolean,
  val showPeople: Boolean?,
) : AnalyticsEvent("gender_filter_set") {
  override fun getExtras(): Map<String, String> {
    val map =
      buildMap {
        put("show_male", showMale.toString())
        put("show_female", showFemale.toString())
        put("show_other", showOther.toString())
        // show_people is left out entirely when it is null, so the map holds three or four
        // entries.
        if (showPeople != null) {
          put("show_people", showPeople.toString())
        }
      }
    return map
  }
}
