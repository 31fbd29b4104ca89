/*
 * Replaces each whitespace run with one space and does not trim the ends.
 */
package app.createbot

internal object WhitespaceCollapser : (String) -> String {
    override fun invoke(value: String): String = WHITESPACE_RUNS.replace(value, " ")

    private val WHITESPACE_RUNS = Regex("\\s+")
}
