/*
 * Holds a fixed set of button parameters so that invoking the object inside a composition renders
 * BotNameInput with exactly those values, in constructor order.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import app.textfield.InputViewModel

class ContinueButtonContent(
    private val state: InputViewModel,
    private val containerColor: Long,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val shape: MutableState<Shape>,
    private val label: String,
    private val fillWidth: Boolean,
) {
    @Composable
    operator fun invoke() {
        BotNameInput(state, containerColor, onClick, enabled, shape, label, fillWidth)
    }
}
