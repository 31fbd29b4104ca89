/*
 * Draws a copilot chat item as a Compose row inside the holder's ComposeView. bind replaces the
 * content with CopilotRow. CopilotRow works out when the mode's timer ends and keeps the remaining
 * time in state. An effect counts it down, then reports the item's id through onTimerExpired. The
 * reveal and action buttons pass the item id and the pressed button to their callbacks. All of
 * these buttons are disabled once the item is no longer live.
 */
package app.chat4

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.copilot.CopilotActionButton
import app.copilot.CopilotActions
import app.copilot.CopilotAppearance
import app.copilot.PollingStateHolder
import chat.item.CopilotItem
import com.cytero.rolechat.R
import kotlinx.coroutines.delay

/**
 * Callback parameters are untyped; callers must pass argument shapes their listeners expect.
 * A copilot row hands its buttons on as (message id, button) and its timer's end as the message id.
 */
class ChatComposeView(
    val parent: ComposeView,
    val onActionClicked: (Any?, Any?) -> Unit,
    val onMessageReveal: (Any?, Any?) -> Unit,
    val onTimerExpired: (Any?) -> Unit,
    val isEnabled: Boolean,
) : ChatViewHolder(parent) {

    /**
     * Each call replaces all of the view's content, so a recycled holder shows only the latest
     * item.
     */
    fun bind(item: CopilotItem) {
        parent.setContent { CopilotRow(item) }
    }

    /**
     * The mode's title and colour, its text (or the reveal button while closed), the action buttons with their gem price
     * and the countdown to the end of its timer, after which the buttons are off.
     */
    @Composable
    private fun CopilotRow(item: CopilotItem) {
        val mode = item.copilotMode
        // The end is an absolute time in the same clock as System.currentTimeMillis. For example,
        // createdAt 10_000 and timerMs 60_000 give an end of 70_000.
        val end = mode.timer.createdAt + mode.timer.timerMs
        // The state is keyed on item.id, so binding a different item starts from a fresh remaining
        // time. Recomposing with the same id keeps the ticking value.
        var left by remember(item.id) { mutableLongStateOf(end - System.currentTimeMillis()) }
        val hasTimer = mode.timer.timerMs > 0
        // A timerMs of 0 means there is no countdown, so liveness then depends only on isExpired.
        val live = !item.isExpired && (!hasTimer || left > 0)
        // The effect is keyed on item.id and runs only while the condition holds. If the item
        // becomes expired, the effect leaves composition and is cancelled before it can report.
        if (hasTimer && !item.isExpired) LaunchedEffect(item.id) {
            while (left > 0) {
                // Sleeps at most one second so the shown seconds keep up. For example, 2_500 ms
                // left sleeps 1000, then 1000, then about 500.
                delay(minOf(left, 1000L))
                left = end - System.currentTimeMillis()
            }
            // This is also reached at once when the end has already passed on entry, because the
            // loop never runs. Cancellation during delay skips it.
            onTimerExpired(item.id)
        }
        // Only CopilotActions modes supply a brush, icon and title. Other modes get the fixed dark
        // background and no header icon or title.
        val looks = mode as? CopilotActions
        // Appends the gem price only when it is positive. A price of 0 leaves the text unchanged.
        fun label(text: String, button: CopilotActionButton) = if (button.price > 0) "$text · 💎 ${button.price}" else text
        Column(
            Modifier.padding(10.dp).fillMaxWidth()
                .background(looks?.brush ?: SolidColor(Color(0xFF4A4458)), RoundedCornerShape(16.dp)).padding(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (looks != null) {
                    // A colour is read only when the drawable is a ColorDrawable. Any other
                    // drawable gives 0, which is a fully transparent dot.
                    val icon = (LocalContext.current.getDrawable(looks.iconRes) as? ColorDrawable)?.color ?: 0
                    androidx.compose.foundation.layout.Box(Modifier.size(14.dp).background(Color(icon), CircleShape).border(1.dp, Color.White, CircleShape))
                    Text(stringResource(looks.titleRes), Modifier.padding(start = 8.dp), Color.White, fontWeight = FontWeight.Bold)
                }
                // The weighted spacer pushes the timer text to the row's end.
                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
                if (hasTimer) {
                    // Shows minutes and zero-padded seconds. For example, 125_000 ms gives 125_000
                    // / 60_000 = 2 and 125 % 60 = 5, so "2:05".
                    Text(if (live) "%d:%02d".format(left / 60_000, left / 1000 % 60) else stringResource(R.string.chat_copilot_expired), color = Color.White)
                }
            }
            // A polling mode that is not yet opened hides its text behind the reveal button.
            if (mode is PollingStateHolder && !mode.isOpened) {
                Button({ onMessageReveal(item.id, mode.revealAction) }, enabled = live) {
                    Text(label(stringResource(R.string.chat_copilot_reveal), mode.revealAction))
                }
            } else {
                Text(item.text, Modifier.padding(vertical = 6.dp), Color.White)
            }
            if (mode is CopilotAppearance) {
                // Buttons with empty text are dropped. The normal action is always listed before
                // the extraordinary one.
                listOf(mode.normalAction, mode.extraordinaryAction).filter { it.text.isNotEmpty() }.forEach { button ->
                    Button({ onActionClicked(item.id, button) }, Modifier.fillMaxWidth(), enabled = live) { Text(label(button.text, button)) }
                }
            }
        }
    }
}
