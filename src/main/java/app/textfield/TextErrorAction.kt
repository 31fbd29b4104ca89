/*
 * Two-argument callbacks chosen by kind: NoOpAction does nothing, and ErrorAction sets the error
 * text of a TextInputLayout passed as the first argument.
 */
package app.textfield

import com.google.android.material.textfield.TextInputLayout

internal class TextErrorAction private constructor(
    private val kind: Int
) : (Any, String?) -> Unit {
    override fun invoke(p1: Any, p2: String?) {
        when (kind) {
            0 -> {
                // Ignores its arguments
            }
            else -> {
                // p1 must be a TextInputLayout or the cast throws, and a null p2 clears the error.
                val layout = p1 as TextInputLayout
                layout.error = p2
            }
        }
    }

    companion object {
        val NoOpAction = TextErrorAction(0)
        val ErrorAction = TextErrorAction(1)
    }
}
