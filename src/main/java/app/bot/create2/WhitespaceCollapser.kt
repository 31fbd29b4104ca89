/*
 * Replaces each run of whitespace characters with one space.
 */
package app.bot.create2

object WhitespaceCollapser : Function1<String, String> {
    override fun invoke(value: String): String {
        // Ends are not trimmed, so " a \n b " becomes " a b ".
        return value.replace(regex = Regex(pattern = "\\s+"), replacement = " ")
    }
}
