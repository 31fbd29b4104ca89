/*
 * Stores the arguments for BankAccountParser.TitledContent and forwards them when invoked, so the
 * call can be passed as a composable value. The names differ from the callee's: trailingModifier
 * goes to containerModifier, color to containerColor, textStyle to contentColor and title to
 * label, so check this mapping before renaming.
 */
package app.chat.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.proto.BankAccountParser

class TitledContentLambda(
    private val modifier: Modifier,
    private val trailingModifier: Modifier,
    private val messageState: AgeStepViewModel,
    private val color: Long,
    private val textStyle: TextStyle,
    private val title: String,
    private val trailingContent: @Composable RowScope.() -> Unit,
    private val contentPadding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        BankAccountParser.TitledContent(
            modifier = modifier,
            containerModifier = trailingModifier,
            messageState = messageState,
            containerColor = color,
            contentColor = textStyle,
            label = title,
            content = trailingContent,
            contentPadding = contentPadding
        )
    }
}
