/*
 * Captures one SignUpSection call's arguments and changed mask, so invoke can repeat that call
 * with any Composer. It sets bit 0 of the stored mask and ignores the incoming changed value.
 */
package app.ui.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.input.SignUpSection

// Re-invokes SignUpSection with the captured arguments when its scope recomposes.
class InputFieldLambda(
    val label: String,
    val enabled: Boolean,
    val showError: Boolean,
    val width: Float,
    val onClick: () -> Unit,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SignUpSection(
            label,
            enabled,
            showError,
            width,
            onClick,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
