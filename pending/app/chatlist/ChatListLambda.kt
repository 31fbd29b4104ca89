/*
 * Draws one of three Compose elements for the chat list screen, with the constructor's kind
 * choosing which. Kind 0 draws the header button and kind 1 draws a 44 dp icon button; each
 * forwards its click to the fragment's view model. Any other kind draws a rounded, gradient-filled
 * Discord button that calls the fragment directly, with no ripple. Each use reads the fragment
 * when composed, so the view model in use is whatever the fragment holds at that moment.
 */
package app.chatlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.R
import app.chat.compose.GradientBrushes
import app.chat.compose.TextStyles
import ui.noRippleClickable

class ChatListLambda(private val kind: Int, val fragment: ChatListFragment) {

    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched, so every other kind value falls through to the Discord button.
        when (kind) {
            0 -> {
                val data = fragment.viewModel
                // The lambda captures the view model read during composition rather than reading
                // it again on click.
                ChatListHeaderButton(onClick = { data.onHeaderButtonClicked() })
            }

            1 -> {
                val data1 = fragment.viewModel
                IconButton(
                    onClick = { data1.onActionButtonClicked() },
                    modifier = Modifier.size(44.dp)
                ) {
                    ActionButtonIcon()
                }
            }

            else -> {
                // Discord button
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(44))
                        .background(GradientBrushes.primary)
                        .noRippleClickable { fragment.onDiscordClicked() }
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description, so the text beside it is what
                    // accessibility services read.
                    Image(
                        painter = painterResource(R.drawable.ic_discord),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    // A 4 dp gap keeps the 16 dp icon apart from the label.
                    Spacer(modifier = Modifier.width(4.dp))
                    // The shared body style is copied with only the font size changed to 15 sp.
                    Text(
                        text = stringResource(R.string.common_discord),
                        style = TextStyles.body.copy(fontSize = 15.sp)
                    )
                }
            }
        }
    }
}
