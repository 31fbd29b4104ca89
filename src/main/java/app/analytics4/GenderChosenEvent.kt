/*
 * Analytics event named gender_chosen that reports the chosen gender string as its only extra,
 * under the key gender.
 */
package app.analytics4

class GenderChosenEvent(val gender: String) : AnalyticsEvent("gender_chosen") {
  override fun getExtras(): Map<String, String> {
    return mapOf("gender" to gender)
  }
}
