/*
 * Thought copilot mode: a reveal button and opened flag next to timer, genre and emojis, acting as
 * a polling state holder; title, brush and heart icon default.
 */
package app.copilot

import app.flow4.FlowBrushes
import com.cytero.rolechat.R
import androidx.compose.ui.graphics.Brush

data class Thought(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>,
    override val revealAction: CopilotActionButton,
    override val isOpened: Boolean,
    override val titleRes: Int = R.string.chat_copilot_thought_title,
    override val brush: Brush = FlowBrushes.thoughtBrush,
    override val iconRes: Int = R.drawable.ic_copilot_heart,
) : CopilotMode, PollingStateHolder, CopilotActions
