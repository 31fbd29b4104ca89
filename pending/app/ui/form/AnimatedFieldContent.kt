/*
 * Renders one form field's block inside a full-width column, in this order: a divider, then an
 * editor chosen by inline, a second divider, an icon row for the last field only, and an animated
 * error area. All inputs arrive through the constructor, and invoke() must be called from a
 * composable context. A launched effect calls onCompleted each time this block enters the
 * composition, so a parent that hides and shows it triggers the callback again.
 */
package app.ui.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import app.ui.error.ErrorMessage
import app.ui.input.InlineField
import app.ui.step.InputStep
import app.ui.text.FieldText
import app.ui.theme.appColors
import app.ui.theme.appDimens
import model.ContentRenderer
import model.TextField
import com.stripe.android.uicore.elements.TextFieldIcon

class AnimatedFieldContent(
    val onCompleted: () -> Unit,
    val inline: Boolean,
    val enabled: Boolean,
    val field: TextField,
    val inputStep: InputStep,
    val isLastField: Boolean,
    val errorState: FocusRequester,
    val textValue: ContentRenderer,
    val fieldModifier: FocusRequester,
    val leadingIcon: TextField,
    val trailingContent: FocusRequester,
    val errorMessage: ErrorMessage?,
) {
    @Composable
    operator fun invoke() {
        // Runs once when the content enters the composition.
        LaunchedEffect(Unit) {
            onCompleted()
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                color = appColors.outline,
                thickness = appDimens.small,
                modifier = Modifier.padding(horizontal = appDimens.small),
            )

            // True shows InlineField, which edits field under inputStep; false shows FieldText,
            // which renders textValue instead.
            if (inline) {
                InlineField(
                    enabled,
                    field,
                    inputStep,
                    if (isLastField) ImeAction.Next else ImeAction.Done,
                    errorState,
                )
            } else {
                FieldText(
                    enabled,
                    textValue,
                    readOnly = textValue.text.isEmpty(),
                    showReportButton = isLastField,
                    autofillGroup = fieldModifier,
                    imeAction = if (isLastField) ImeAction.Next else ImeAction.Done,
                )
            }

            Divider(
                color = appColors.outline,
                thickness = appDimens.small,
                modifier = Modifier.padding(horizontal = appDimens.small),
            )

            // The icon row always uses ImeAction.Done, whatever action the editor above received.
            if (isLastField) {
                TextFieldIcon(
                    leadingIcon,
                    enabled,
                    ImeAction.Done,
                    endPadding = trailingContent,
                )
            }

            AnimatedVisibility(visible = errorMessage != null) {
                // The null check stays needed because AnimatedVisibility keeps composing its
                // content during the exit animation, when errorMessage may already be null.
                errorMessage?.let { error ->
                    ShowError(error)
                }
            }
        }
    }
}
