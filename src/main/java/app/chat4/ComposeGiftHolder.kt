/*
 * Binds emotion items, whether received or still outgoing, into one ComposeView as a centred
 * rounded bubble of text, and routes taps on the view to the click callback given by its creator.
 */
package app.chat4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.AppBrushes
import app.chat.compose.TextStyles
import chat.item.EmotionItem
import chat.item.EmotionItem2
import chat.item.UserInfo

class ComposeGiftHolder(
    val composeView: ComposeView,
    val onClick: (UserInfo) -> Unit,
) : ChatViewHolder(composeView) {

    /**
     * A full-width box with 8dp vertical spacing holds a bubble that only wraps its text, so short
     * emotions sit in the middle.
     */
    @Composable
    fun renderText(text: String) {
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier
                    .background(AppBrushes.bubbleBackground, RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    style = TextStyles.greetingStyle,
                    fontSize = 15.sp,
                )
            }
        }
    }

    /** A received message's emotion, shown as a centred bubble; a tap goes to the adapter's item tap. */
    fun bindIncoming(item: EmotionItem) {
        // setContent replaces whatever the recycled view showed before with this item's text.
        composeView.setContent { renderText(item.emotion) }
        // The listener is set again on each bind so that a recycled holder reports the current
        // item and not an earlier one.
        composeView.setOnClickListener { onClick(item) }
    }

    /** The user's emotion that the server hasn't taken yet, shown the same way (a failed one is sent again when tapped). */
    fun bindOutgoing(item: EmotionItem2) {
        composeView.setContent { renderText(item.emotion) }
        // Both item kinds reach the one UserInfo callback, which receives the item itself.
        composeView.setOnClickListener { onClick(item) }
    }
}
