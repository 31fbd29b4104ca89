/*
 * Lays out the screen shown after a gems purchase inside a BoxWithConstraints, so the available
 * width picks one scale factor used for every font size, image size and some paddings. Top to
 * bottom it stacks a title and subtitle, a pack picture, the purchased count beside a gem icon, a
 * list built from items and a claim button. The button calls onClaim. The enabled flag both gates
 * the button and, inverted, drives its loading indicator, so a caller that disables it while
 * claiming shows progress instead.
 */
package onboarding.gems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.ButtonComponents
import app.chat.compose.ShadowPresets
import app.chat.compose.TextStyles
import app.chat.compose2.ComposeHelpers
import app.db.DbUtil
import com.cytero.rolechat.R

class GemsPurchasedContent(
    private val items: List<ChatToolbarBindingImpl>,
    private val enabled: Boolean,
    private val onClaim: () -> Unit,
    private val gemsCount: Int
) {
    
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Only widths over 700 dp use full size. A 411 dp screen gets 0.9, so the title is 21.6 sp
        // and the gem count 39.6 sp.
        val scale = if (maxWidth.value > 700) 1.0f else 0.9f
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.onboarding_gems_purchased_title),
                style = TextStyles.greetingStyle.copy(shadow = ShadowPresets.textShadow),
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 8.dp),
                fontSize = 24.sp * scale,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.onboarding_gems_purchased_subtitle),
                style = TextStyles.subtitleSemiBold.copy(shadow = ShadowPresets.textShadow),
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp * scale,
                textAlign = TextAlign.Center
            )
            // At scale 0.9 the picture is 280.8 by 297 dp.
            ComposeHelpers.GemsPackImage(width = (312 * scale).dp, height = (330 * scale).dp)
            // The negative offset draws the count 30 dp higher, over the bottom of the picture,
            // without shrinking the space the column reserves, so a 30 dp gap remains below it.
            Column(
                modifier = Modifier.offset(y = (-30).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_gem),
                        contentDescription = null,
                        modifier = Modifier.size((44 * scale).dp)
                    )
                    Text(
                        text = gemsCount.toString(),
                        style = TextStyles.greetingStyle.copy(shadow = ShadowPresets.textShadow),
                        modifier = Modifier.padding(start = 2.dp),
                        fontSize = 44.sp * scale,
                        textAlign = TextAlign.Center
                    )
                }
                Text(
                    text = stringResource(R.string.onboarding_gems_purchased_added_to_balance),
                    style = TextStyles.subtitleSemiBold.copy(shadow = ShadowPresets.textShadow),
                    modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 16.sp * scale
                )
            }
            // The weighted spacer takes whatever height is left once the other children are
            // measured, so the list and the claim button sit at the bottom when the column has a
            // bounded height.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.onboarding_gems_purchased_ways_to_use_gems),
                style = TextStyles.subtitleSemiBold.copy(shadow = ShadowPresets.textShadow),
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp * scale
            )
            // This is the same list call GemsComposableLambda makes for kind 0, here given the
            // width-derived scale as its first argument.
            DbUtil.GemsPackList(scale, Modifier.padding(top = (8 * scale).dp), items)
            // isLoading is the inverse of enabled, so the button never shows as enabled and
            // loading at the same time.
            ButtonComponents.ResourceButton(
                textRes = R.string.common_claim,
                enabled = enabled,
                isLoading = !enabled,
                modifier = Modifier.padding(top = (24 * scale).dp).padding(horizontal = 16.dp),
                onClick = onClaim
            )
        }
    }
}
