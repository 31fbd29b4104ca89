/*
 * Supplies one of four fixed error texts through invoke. The private constructor limits instances
 * to the four shared companion values, and kind 3, BROKEN, falls through to the else branch.
 */
package app.chat.audio

class ErrorMessageProvider private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "bad progress value"
            1 -> "view is attached but lifecycle owner is missing"
            2 -> "broken data, expected value between 0f and 1f"
            else -> "broken data"
        }
    }

    companion object {

        val BAD_PROGRESS = ErrorMessageProvider(0)
        val ATTACHED_WITHOUT_OWNER = ErrorMessageProvider(1)
        val BROKEN_RANGE = ErrorMessageProvider(2)
        val BROKEN = ErrorMessageProvider(3)
    }
}
