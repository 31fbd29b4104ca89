package app.copilot

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Brush

/** The kind of a copilot message (action, thought, twist, secret info, gift …). */
sealed interface CopilotMode {
    val timer: ScreenState
    val genre: ChatToolbarBindingImpl
}

/** How a copilot mode's message looks: its title, background brush and icon. */
interface CopilotActions {
    @get:StringRes val titleRes: Int
    val brush: Brush
    @get:DrawableRes val iconRes: Int
}

/** A mode that offers a normal and an extraordinary action button (action, action2). */
interface CopilotAppearance {
    val normalAction: CopilotActionButton
    val extraordinaryAction: CopilotActionButton
}

/** A mode whose content is revealed by one (paid) button, and whether it was opened (thought, twist, secret info). */
interface PollingStateHolder {
    val revealAction: CopilotActionButton
    val isOpened: Boolean
}

/** A copilot message's timer: it runs [timerMs] from the message's creation time [createdAt]. */
data class ScreenState(val timerMs: Long, val createdAt: Long)

/** A copilot message's genre (the message's `genre` metadata). */
enum class ChatToolbarBindingImpl { Base }
