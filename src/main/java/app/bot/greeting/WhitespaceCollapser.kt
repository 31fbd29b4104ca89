/*
 * Replaces each run of whitespace with one space; the ends are not trimmed.
 */
package app.bot.greeting

internal object WhitespaceCollapser : (String) -> String {
    override fun invoke(s: String) = s.replace(Regex("\\s+"), " ")
}
