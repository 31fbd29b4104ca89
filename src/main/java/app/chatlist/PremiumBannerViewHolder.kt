/*
 * Draws the premium banner row as Compose content inside the holder's ComposeView: a full-width
 * text with the banner string.
 */
package app.chatlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R

/** The premium banner row, drawn in Compose; a tap calls [onClick]. */
class PremiumBannerViewHolder(
    private val view: ComposeView,
    private val onClick: () -> Unit,
) : ItemViewHolder(view) {

    fun bind() {
        // The click comes before the padding in the modifier chain, so the padded margin around
        // the text is tappable too.
        view.setContent {
            Text(
                text = stringResource(R.string.chat_list_premium_banner),
                style = TextStyles.primaryTextStyle,
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
            )
        }
    }
}
