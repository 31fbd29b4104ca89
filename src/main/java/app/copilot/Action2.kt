/*
 * Shaped like Action, but adds a free-text description and defaults its title, brush and cube icon
 * to the second action variant's resources.
 */
package app.copilot

import app.flow4.FlowBrushes
import com.cytero.rolechat.R
import androidx.compose.ui.graphics.Brush

data class Action2(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>,
    override val normalAction: CopilotActionButton,
    override val extraordinaryAction: CopilotActionButton,
    val description: String,
    override val titleRes: Int = R.string.chat_copilot_action2_title,
    override val brush: Brush = FlowBrushes.action2Brush,
    override val iconRes: Int = R.drawable.ic_copilot_cube,
) : CopilotMode, CopilotAppearance, CopilotActions
