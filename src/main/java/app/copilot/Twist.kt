/*
 * Twist copilot mode: a reveal button and opened flag next to timer, genre and emojis, acting as a
 * polling state holder; title, brush and lightning icon default.
 */
package app.copilot

import app.flow4.FlowBrushes
import com.cytero.rolechat.R
import androidx.compose.ui.graphics.Brush

data class Twist(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>,
    override val revealAction: CopilotActionButton,
    override val isOpened: Boolean,
    override val titleRes: Int = R.string.chat_copilot_twist_title,
    override val brush: Brush = FlowBrushes.twistBrush,
    override val iconRes: Int = R.drawable.ic_copilot_lightning,
) : CopilotMode, PollingStateHolder, CopilotActions
