/*
 * Renders one of four fixed banner pieces, chosen by the integer mode, as shared companion
 * instances that callers can pass as a composable value. The constructor is private, so only modes
 * 0 to 3 exist: 0 and 1 draw subtitle text, 2 draws a close icon and 3 draws nothing.
 */
package app.chat.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.proto.CardParser
import app.proto.ComposeHelpers
import app.utils.AppUtils
import com.cytero.rolechat.R

class BannerLambda private constructor(
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        // Mode selects the whole body; any value without a branch, such as EMPTY_BANNER's 3, emits
        // no UI at all.
        when (mode) {
            0 -> {
                // Builds the subtitle from a prefix string plus a highlighted part styled by
                // accentStyle, with an empty fallback; both parts are read from string resources
                // during composition.
                Text(
                    text = CardParser.buildHighlightedText(
                        primary = AppUtils.getStringRes(R.string.create_private_bot_banner_subtitle_prefix),
                        accent = AppUtils.getStringRes(R.string.create_private_bot_banner_subtitle_highlight),
                        fallback = "",
                        accentStyle = SpanStyle(fontWeight = P0.A_2.w)
                    ),
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(0xFF110A31),
                    fontSize = ComposeHelpers.sp(15),
                    textAlign = TextAlign.Start,
                    style = TextStyles.hintStyle
                )
            }

            1 -> {
                Text(
                    text = AppUtils.getStringRes(R.string.create_public_bot_banner_subtitle),
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White,
                    fontSize = ComposeHelpers.sp(15),
                    textAlign = TextAlign.Start,
                    style = TextStyles.hintStyle
                )
            }

            2 -> {
                // With no content description, accessibility services skip this icon; it is drawn
                // 30 dp square in white.
                Icon(
                    imageVector = AppIcons.getCloseIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = Color.White
                )
            }

            else -> Unit
        }
    }

    companion object {
        @JvmField
        val PRIVATE_BANNER = BannerLambda(0)

        @JvmField
        val PUBLIC_BANNER = BannerLambda(1)

        @JvmField
        val ICON_BANNER = BannerLambda(2)

        @JvmField
        val EMPTY_BANNER = BannerLambda(3)
    }
}
