/*
 * Draws one pager page as a rounded, translucent card. The page index picks an entry from pages,
 * whose title, description and image resources fill two texts and a right-aligned picture. Every
 * size grows with scale, so one caller-chosen value shrinks or enlarges text and image together.
 */
package onboarding.gems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.chat.compose.TextStyles

class GemsPagerPage(
    private val scale: Float,
    private val pages: List<ChatToolbarBindingImpl>
) {
    
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // The index is used as it is, so a page outside 0 until pages.size throws; the pager's
        // page count must match the list.
        val item = pages[page]
        // The clip comes before the background, so the 20 percent white fill follows the 24 dp
        // corners, and children drawn past the edge are cut by the same shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White.copy(alpha = 0.2f))
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp)
            ) {
                // With scale 0.9 the title is 18 sp and the description 14.4 sp.
                Text(
                    text = stringResource(item.titleRes),
                    fontSize = 20.sp * scale,
                    style = TextStyles.greetingStyle
                )
                Text(
                    text = stringResource(item.descriptionRes),
                    fontSize = 16.sp * scale,
                    color = Color.White.copy(alpha = 0.7f),
                    style = TextStyles.subtitleSemiBold
                )
            }
            // The image height and its shift both come from scale: at 0.9 the image is 90 dp tall
            // and moved 10.8 dp to the right.
            val imageSize = (100 * scale).dp
            // Drawn behind the texts and pushed partly past the right edge
            Image(
                painter = painterResource(item.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(imageSize)
                    .offset(x = imageSize * 0.12f)
                    .zIndex(-1f),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
