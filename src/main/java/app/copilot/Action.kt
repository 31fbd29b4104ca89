/*
 * Describes an action copilot mode with a timer state, genre, emojis and two priced buttons,
 * normal and extraordinary; title, brush and fire icon have defaults.
 */
package app.copilot

import app.flow4.FlowBrushes
import com.cytero.rolechat.R
import androidx.compose.ui.graphics.Brush

data class Action(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>,
    override val normalAction: CopilotActionButton,
    override val extraordinaryAction: CopilotActionButton,
    override val titleRes: Int = R.string.chat_copilot_action_title,
    override val brush: Brush = FlowBrushes.actionBrush,
    override val iconRes: Int = R.drawable.ic_copilot_fire,
) : CopilotMode, CopilotAppearance, CopilotActions
