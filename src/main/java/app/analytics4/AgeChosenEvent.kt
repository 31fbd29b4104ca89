/*
 * Analytics event named age_chosen that reports the chosen age string as its only extra, under the
 * key age.
 */
package app.analytics4

class AgeChosenEvent(val age: String) : AnalyticsEvent("age_chosen") {
  override fun getExtras(): Map<String, String> {
    return mapOf("age" to age)
  }
}
