/*
 * Wraps a string in double quotes, for example abc becomes "abc". GenreChosen uses it as the join
 * transform.
 */
package app.analytics4

internal object QuoteStringFunction : (String) -> String {
  override fun invoke(str: String): String {
    return "\"" + str + "\""
  }
}
