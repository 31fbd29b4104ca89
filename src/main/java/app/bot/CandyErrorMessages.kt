/*
 * Each constant is a no-argument function returning error text, and VISIBILITY_ERROR overrides the
 * shared age message.
 */
package app.bot

enum class CandyErrorMessages : () -> String {
    AGE_ERROR,

    VISIBILITY_ERROR {
        override fun invoke(): String {
            return "Can't selected candy visibility, string resources were changed."
        }
    };

    override fun invoke(): String {
        return "Can't selected candy age, string resources were changed."
    }
}
