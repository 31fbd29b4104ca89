/*
 * Lays out one form section whose editor depends on showError: a FieldText with its report button
 * when true, an InlineField otherwise. Either editor gets ImeAction.Next only while inputStep is
 * InputtingRemainingFields. Below it, an error block and a nested AnimatedFieldContent each fade
 * in or out. The nested block reuses this section's values, with showError passed as its inline
 * flag and onDismiss as its completion callback.
 */
package app.ui.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import app.ui.error.ErrorMessage
import app.ui.input.InlineField
import app.ui.step.InputStep
import app.ui.text.FieldText
import model.ContentRenderer
import model.TextField

class FormSectionContent(
    val showError: Boolean,
    val inputStep: InputStep,
    val enabled: Boolean,
    val textValue: ContentRenderer,
    val fieldModifier: FocusRequester,
    val field: TextField,
    val errorState: FocusRequester,
    val errorMessage: ErrorMessage?,
    val isLastStep: Boolean,
    val onDismiss: () -> Unit,
    val isLastField: Boolean,
    val icon: TextField,
    val modifierState: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        if (showError) {
            FieldText(
                enabled,
                textValue,
                showReportButton = true,
                autofillGroup = fieldModifier,
                imeAction = if (inputStep == InputStep.InputtingRemainingFields) ImeAction.Next else ImeAction.Done,
                autofillNode = FormSectionSlots.textFieldSlot,
            )
        } else {
            InlineField(
                enabled,
                field,
                inputStep,
                if (inputStep == InputStep.InputtingRemainingFields) ImeAction.Next else ImeAction.Done,
                errorState,
                extraContent = FormSectionSlots.inlineFieldSlot,
            )
        }

        // The error is hidden during InputtingRemainingFields even when a message is present; in
        // any other step it shows whenever errorMessage is non-null.
        val showErrorBlock = inputStep != InputStep.InputtingRemainingFields && errorMessage != null
        AnimatedVisibility(visible = showErrorBlock) {
            errorMessage?.let { error ->
                ShowError(error)
            }
        }

        // Visible on the last step or while remaining fields are entered; because the nested block
        // fires its callback on entering the composition, onDismiss runs once each time this
        // becomes visible.
        AnimatedVisibility(
            visible = isLastStep || inputStep == InputStep.InputtingRemainingFields,
        ) {
            // A fresh instance is built on every recomposition and invoked at once through its
            // call operator.
            AnimatedFieldContent(
                onDismiss,
                showError,
                enabled,
                field,
                inputStep,
                isLastField,
                errorState,
                textValue,
                fieldModifier,
                icon,
                modifierState,
                errorMessage,
            )()
        }
    }

}
