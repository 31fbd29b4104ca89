/*
 * Holds the arguments for SharedUtils.CompactCountText and replays them unchanged when invoked, so
 * that call can be stored and passed as a composable value. Colours stay Long values, and nothing
 * is computed here, so every field reaches the callee exactly as it was constructed.
 */
package app.chat.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.proto.SharedUtils

class ComponentContentLambda(
    private val modifier: Modifier,
    private val count: Int,
    private val containerModifier: Modifier,
    private val textStyle: TextStyle,
    private val messageState: AgeStepViewModel,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val contentPadding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        SharedUtils.CompactCountText(
            modifier = modifier,
            count = count,
            containerModifier = containerModifier,
            textStyle = textStyle,
            messageState = messageState,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            contentPadding = contentPadding
        )
    }
}
