/*
 * Analytics event named plot_style that reports the chosen genres as one string under the key
 * style.
 */
package app.analytics4

data class GenreChosen(val genres: List<String>) : AnalyticsEvent("plot_style") {
  override fun getExtras(): Map<String, String> {
    // Each genre is quoted and the list is bracketed, so a and b give ["a", "b"]. An empty list
    // gives an empty string rather than [].
    return mapOf("style" to (genres.takeIf { it.isNotEmpty() }
      ?.joinToString(prefix = "[", postfix = "]", transform = QuoteStringFunction) ?: ""))
  }
}
