/*
 * Lays out the gems purchase paywall as overlapping layers inside one BoxWithConstraints. A square
 * backdrop faded to black at its top sits first, then a top bar with the gem balance and close
 * button, then a bottom-anchored column. That column holds the title, three feature rows, the
 * animated product slot, the purchase button and the legal links. Data and callbacks come only
 * from parameters, and nothing is remembered here. The nullable product controls three things: the
 * preview slot, whether the purchase button is enabled, and whether the pending overlay can
 * appear.
 */
package gems.paywall

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.GradientButton
import app.chat.compose.ShadowPresets
import app.chat.compose.TextStyles
import app.domain.entity.GemsPaywallProduct
import com.cytero.rolechat.R
import ui.compose.BackdropImage
import ui.compose.buildHighlightedText

@Composable
internal fun GemsPaywallContent(
    backdrop: Any?,
    hasPendingAction: Boolean,
    product: GemsPaywallProduct?,
    onPurchase: () -> Unit,
    onClose: () -> Unit,
    gemCount: Long,
    isPurchasing: Boolean,
    onSubmit: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfUse: () -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Smaller screens get a reduced text and feature scale.
        val scale = if (maxWidth.value > 360 && maxHeight.value > 700) 1.0f else 0.8f
        val backgroundSolid = Color.Black
        val backgroundTransparent = Color.Transparent
        // Box children overlap in declaration order, so the backdrop is painted first and
        // everything after it draws on top. The overlay is solid black over the top 15%, fades out
        // by 80%, and leaves the bottom fifth of the square clear.
        BackdropImage(
            modifier = Modifier.aspectRatio(1.0f),
            model = backdrop,
            overlay =
                Brush.verticalGradient(
                    0.0f to backgroundSolid,
                    0.15f to backgroundSolid,
                    0.8f to backgroundTransparent,
                    1.0f to backgroundTransparent,
                ),
            alignment = Alignment.Center,
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 8.dp,
                    ),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_gem),
                    contentDescription = null,
                    modifier = Modifier
                        .height(18.dp).padding(end = 2.dp),
                )
                // The balance is the raw Long with no digit grouping, so 12500 shows as 12500,
                // held to one line.
                Text(
                    text = gemCount.toString(),
                    fontSize = 20.sp,
                    maxLines = 1,
                    style = TextStyles.primaryTextStyle.copy(color = Color.White),
                )
            }
            // onClose is wired only to this button.
            CloseButton(onClick = onClose)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(20.dp),
        ) {
            // Takes whatever height the fixed children leave, pushing the title, features, button
            // and links to the bottom of the column. On a taller box, more of the backdrop stays
            // visible above them.
            Spacer(modifier = Modifier.weight(1.0f))

            // The size is the primary style size multiplied by scale, so a 30 sp style size would
            // render at 24 sp when scale is 0.8f.
            Text(
                text =
                    buildHighlightedText(
                        stringResource(id = R.string.paywall_gems_title_prefix),
                        stringResource(id = R.string.paywall_gems_title_highlight),
                        "",
                    ),
                modifier = Modifier.fillMaxWidth(),
                fontSize = TextStyles.primaryTextStyle.fontSize * scale,
                style =
                    TextStyles.primaryTextStyle.copy(
                        shadow = ShadowPresets.smallShadow,
                    ),
            )

            // The same scale value is passed to each feature row as contentAlpha, so the rows
            // receive 0.8f on small screens and 1.0f otherwise. Only the top padding differs
            // between the first row and the other two.
            FeatureRow(
                modifier = Modifier.padding(
                    top = 20.dp,
                ),
                titlePrefixRes = R.string.paywall_gems_feature_roleplay_title_prefix,
                titleHighlightRes = R.string.paywall_gems_feature_roleplay_title_highlight,
                subtitleRes = R.string.paywall_gems_feature_roleplay_subtitle,
                iconRes = R.drawable.ic_gems_paywall_feature_actions,
                contentAlpha = scale,
            )

            FeatureRow(
                modifier = Modifier.padding(
                    top = 10.dp,
                ),
                titlePrefixRes = R.string.paywall_gems_feature_photos_title_prefix,
                titleHighlightRes = R.string.paywall_gems_feature_photos_title_highlight,
                subtitleRes = R.string.paywall_gems_feature_photos_subtitle,
                iconRes = R.drawable.ic_gems_paywall_feature_photos,
                contentAlpha = scale,
            )

            FeatureRow(
                modifier = Modifier.padding(
                    top = 10.dp,
                ),
                titlePrefixRes = R.string.paywall_gems_feature_gifts_title_prefix,
                titleHighlightRes = R.string.paywall_gems_feature_gifts_title_highlight,
                subtitleRes = R.string.paywall_gems_feature_gifts_subtitle,
                iconRes = R.drawable.ic_gems_paywall_feature_gifts,
                contentAlpha = scale,
            )

            // A null target shows the spinner; once product becomes non-null, AnimatedContent
            // transitions to the preview built by GemsPaywallAnimatedContent.
            AnimatedContent(
                targetState = product,
                modifier = Modifier.fillMaxWidth(),
                content = GemsPaywallAnimatedContent.instance,
            )

            Text(
                text = stringResource(id = R.string.paywall_gems_purchase_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                fontSize = 13.sp,
                style = TextStyles.secondaryTextStyle,
            )

            // The button calls onSubmit, not onPurchase, and stays disabled while product is null,
            // so it cannot fire while the spinner is showing. isPurchasing is passed only as
            // isLoading and does not affect enabled.
            GradientButton(
                onClick = onSubmit,
                modifier = Modifier.padding(top = 10.dp),
                enabled = product != null,
                isLoading = isPurchasing,
                brush = PurchaseButtonBrush,
                shape = CircleShape,
            ) {
                // The label gets the same nullable product, so it is composed with null before the
                // product loads.
                PurchaseButtonLabel(product = product)
            }

            // Fixed 20 dp spacers sit before, between and after the two links, and each link is a
            // clickable Text calling its own callback.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 10.dp),
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = stringResource(id = R.string.paywall_link_privacy_policy_short),
                    modifier = Modifier.clickable { onPrivacyPolicy() },
                    fontSize = 13.sp,
                    style = TextStyles.secondaryTextStyle,
                )
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = stringResource(id = R.string.paywall_link_terms_of_use_short),
                    modifier = Modifier.clickable { onTermsOfUse() },
                    fontSize = 13.sp,
                    style = TextStyles.secondaryTextStyle,
                )
                Spacer(modifier = Modifier.width(20.dp))
            }
        }

        // Declared last, so the overlay layers above everything else in the box. It needs both a
        // pending action and a loaded product, and stays hidden while product is null even if
        // hasPendingAction is true.
        if (hasPendingAction) {
            product?.let {
                // onPurchase reaches the UI only through this overlay, together with the product's
                // gemsAmount.
                PaywallPending(onPurchase, it.gemsAmount)
            }
        }
    }
}
