/*
 * Holds every argument of one SignUpForm call along with its changed and default bitmasks, so that
 * call can be replayed later as a function of a Composer and an Int. The stored fields are fixed
 * at construction, so each replay repeats the same arguments.
 */
package app.ui.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.ui.error.ErrorMessage
import app.ui.signup.SignUpForm
import app.ui.step.InputStep
import model.ContentRenderer
import model.TextField

// Re-invokes SignUpForm with the captured arguments when its scope recomposes.
class FormUpdateLambda(
    val stepIndex: Int?,
    val field: TextField,
    val textValue: ContentRenderer,
    val fieldModifier: TextField,
    val inputStep: InputStep,
    val showError: Boolean,
    val readOnly: Boolean,
    val enabled: Boolean,
    val errorMessage: ErrorMessage?,
    val isLastStep: Boolean,
    val onDismiss: () -> Unit,
    val inlineState: Modifier,
    val focusState: FocusRequester,
    val keyboardState: FocusRequester,
    val scrollState: FocusRequester,
    val changedBits: Int,
    val changedBits2: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. Only the masks stored at construction are forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on changedBits before updateChangedFlags adjusts it, so a stored 0 goes in
        // as 1. The second mask passes through without that bit, and defaultBits is forwarded
        // untouched.
        SignUpForm(
            stepIndex,
            field,
            textValue,
            fieldModifier,
            inputStep,
            showError,
            readOnly,
            enabled,
            errorMessage,
            isLastStep,
            onDismiss,
            inlineState,
            focusState,
            keyboardState,
            scrollState,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
            defaultBits
        )
    }
}
