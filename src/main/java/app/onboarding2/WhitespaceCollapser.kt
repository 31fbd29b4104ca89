/*
 * A string function that collapses whitespace runs into single spaces.
 */
package app.onboarding2

class WhitespaceCollapser : (String) -> String {
    /**
     * " a\t\tb " becomes " a b ", because the ends are collapsed but not trimmed.
     */
    override fun invoke(value: String): String = value.replace(Regex("\\s+"), " ")

    companion object {
        val instance = WhitespaceCollapser()
    }
}
