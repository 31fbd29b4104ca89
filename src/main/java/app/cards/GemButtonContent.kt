/*
 * Draws the label of a gem price button in one of four layouts chosen by variant, each a centered
 * row of text and the gem vector icon. The row is built inside the caller's RowScope, so an
 * instance serves as content for a component that offers such a scope. Variants 0 and 1 set white
 * text. Variant 2 and the fallback take their colour from the text style or the surrounding
 * defaults.
 */
package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.compose.TextStyles
import app.onboarding2.getStringWithArgs
import app.resources.ResourceHelpers as ComposeUiHelpers
import app.proto.ComposeHelpers
import app.session2.AppUtils
import com.cytero.rolechat.R
import androidx.compose.material3.Text

// Content of an accent button showing a gem price; the layout depends on variant.
class GemButtonContent(private val price: Long, private val variant: Int) {
    /**
     * An extension on RowScope so it can be called where such a receiver is in scope; the receiver
     * itself is unused, and each branch opens its own Row.
     */
    @Composable
    operator fun RowScope.invoke() {
        when (variant) {
            // Variant 0 formats the price into a localized skip label at 20 sp and follows it with
            // an 18 dp gem.
            0 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = getStringWithArgs(R.string.tinder_premium_card_skip_for_gems_button_text, price),
                    color = Color.White,
                    fontSize = ComposeHelpers.sp(20),
                    style = TextStyles.greetingStyle,
                )

                Image(
                    painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_gem),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 3.dp).size(18.dp)
                )
            }
            // Variant 1 stretches across the full width and reads label, gem, then the bare
            // number; for example, price 120 ends with the text 120.
            1 -> Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = AppUtils.getStringRes(R.string.audio_call_paywall_call_button),
                    color = Color.White,
                    style = TextStyles.titleStyle,
                )

                // Padding on both sides keeps the gem apart from the label before it and the price
                // after it; only its height is fixed.
                Image(
                    painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_gem),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp, end = 3.dp).height(18.dp),
                )

                Text(
                    text = price.toString(),
                    color = Color.White,
                    style = TextStyles.titleStyle,
                )
            }
            // Variant 2 shows a signed amount such as +50 for price 50, with a larger 20 dp gem
            // and no explicit colour.
            2 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "+" + price,
                    style = TextStyles.titleStyle,
                )

                Image(
                    painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_gem),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp).size(20.dp)
                )
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                // Any other variant, such as 3 or -1, lands here: a 14 sp start chatting label, a
                // small 13 dp gem, then the price at 15 sp, spaced 2 dp from the gem.
                Text(
                    text = AppUtils.getStringRes(R.string.candy_start_chatting_button),
                    fontSize = ComposeHelpers.sp(14),
                    style = TextStyles.titleStyle,
                )

                Image(
                    painter = ComposeUiHelpers.loadVectorPainter(R.drawable.ic_gem),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 3.dp).size(13.dp),
                )

                Text(
                    text = price.toString(),
                    modifier = Modifier.padding(start = 2.dp),
                    fontSize = ComposeHelpers.sp(15),
                    style = TextStyles.titleStyle,
                )
            }
        }
    }
}
