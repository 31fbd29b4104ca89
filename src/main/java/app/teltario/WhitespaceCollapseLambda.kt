/*
 * Replaces each run of whitespace, including tabs and newlines, with one space, so "a \n\t b"
 * becomes "a b".
 */
package app.teltario

internal object WhitespaceCollapseLambda : (String) -> String {

    private val whitespace: Regex = "\\s+".toRegex()

    override fun invoke(prompt: String): String {
        return prompt.replace(whitespace, " ")
    }
}
