/*
 * Builds the gems paywall in Compose. The view-model overload collects five state flows and hands
 * their values, along with action references, to a stateless overload, which installs a back
 * handler and draws GemsPaywallContent. The smaller composables draw the close link, a feature
 * row, the product's price block, the checkout label and a dimmed success overlay shown after a
 * purchase. A change on any collected flow recomposes the screen with the new value.
 */
package gems.paywall

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.ViewActionReference
import app.chat.compose.GradientButton
import app.chat.compose.TextStyles
import app.domain.entity.GemsPaywallProduct
import com.cytero.rolechat.R
import ui.compose.buildHighlightedText

/** The gems paywall of [viewModel]: its pack, the balance, the checkout button and the links; back and close leave it. */
@Composable
fun GemsPaywallScreen(viewModel: GemsPaywallViewModel) {
    // Each delegated property reads the latest collected value, so a new emission on any of the
    // five flows recomposes this function.
    val backdrop by viewModel.avatarResource.collectAsState()
    val gemCount by viewModel.gemsBalance.collectAsState()
    val product by viewModel.selectedProduct.collectAsState()
    val purchased by viewModel.purchaseCompleted.collectAsState()
    val purchasing by viewModel.purchaseLoading.collectAsState()
    // onPurchase and onBack are built from the same arguments, (viewModel, 9), while the other
    // four callbacks each get their own number. The purchased flag is passed on as
    // hasPendingAction.
    GemsPaywallScreen(
        backdrop = backdrop,
        gemCount = gemCount,
        onPurchase = ViewActionReference(viewModel, 9),
        product = product,
        hasPendingAction = purchased,
        isPurchasing = purchasing,
        onClose = ViewActionReference(viewModel, 14),
        onSubmit = ViewActionReference(viewModel, 13),
        onPrivacyPolicy = ViewActionReference(viewModel, 11),
        onTermsOfUse = ViewActionReference(viewModel, 12),
        onBack = ViewActionReference(viewModel, 9),
    )
}

/** [GemsPaywallContent] with the system back going to [onBack]. */
@Composable
internal fun GemsPaywallScreen(
    backdrop: Any?,
    gemCount: Long,
    onPurchase: () -> Unit,
    product: GemsPaywallProduct?,
    hasPendingAction: Boolean,
    isPurchasing: Boolean,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermsOfUse: () -> Unit,
    onBack: () -> Unit,
) {
    // While this composable stays in composition, the system back press goes to onBack instead of
    // the default handling.
    BackHandler(onBack = onBack)
    GemsPaywallContent(
        backdrop = backdrop,
        hasPendingAction = hasPendingAction,
        product = product,
        onPurchase = onPurchase,
        onClose = onClose,
        gemCount = gemCount,
        isPurchasing = isPurchasing,
        onSubmit = onSubmit,
        onPrivacyPolicy = onPrivacyPolicy,
        onTermsOfUse = onTermsOfUse,
    )
}

@Composable
internal fun CloseButton(onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the 12dp of padding is part of the touch
    // area.
    Text(
        text = stringResource(R.string.paywall_close),
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
        style = TextStyles.secondaryTextStyle.copy(color = Color.White),
    )
}

/** One feature line: its icon, the title with its highlighted part, and the subtitle. */
@Composable
internal fun FeatureRow(
    modifier: Modifier,
    titlePrefixRes: Int,
    titleHighlightRes: Int,
    subtitleRes: Int,
    iconRes: Int,
    contentAlpha: Float,
) {
    // The alpha is applied to the whole row, so contentAlpha fades the icon and both texts
    // together.
    Row(modifier = modifier.fillMaxWidth().alpha(contentAlpha), verticalAlignment = Alignment.CenterVertically) {
        // The end padding sits inside the fixed 32dp size, leaving the icon a 22dp by 32dp area
        // while keeping the gap within the box.
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp).padding(end = 10.dp))
        Column {
            Text(buildHighlightedText(stringResource(titlePrefixRes), stringResource(titleHighlightRes), ""), fontSize = 16.sp)
            Text(stringResource(subtitleRes), fontSize = 13.sp, style = TextStyles.secondaryTextStyle)
        }
    }
}

/** The pack on sale: its gems, the old price struck through beside the new one, and the discount. */
@Composable
internal fun ProductPreview(modifier: Modifier, product: GemsPaywallProduct) {
    // SpaceBetween pushes the gem count to the start and the price column to the end.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 2dp end padding falls inside the 24dp box, so the gem icon draws in 22dp by
            // 24dp.
            Image(painterResource(R.drawable.ic_gem), contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 2.dp))
            Text(product.gemsAmount.toString(), fontSize = 24.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The old price is struck through above the new, larger one.
            Text(product.oldPrice, fontSize = 13.sp, textDecoration = TextDecoration.LineThrough)
            Text(product.newPrice, fontSize = 18.sp)
            // The discount is shown with a leading minus and a trailing percent sign, so a
            // discount of 30 reads -30%.
            Text("-${product.discount}%", fontSize = 13.sp)
        }
    }
}

/** A plain purple in place of the primary gradient, which the build lacks: the purchase buttons' fill under their white labels. */
internal val PurchaseButtonBrush = SolidColor(Color(0xFF8E5BD9))

/** The checkout button's label. */
@Composable
internal fun PurchaseButtonLabel(product: GemsPaywallProduct?) {
    Text(text = stringResource(R.string.common_continue), color = Color.White)
}

/** Over the whole screen after a paid purchase: the gems [amount] added, and a button that goes on ([onPurchase]). */
@Composable
internal fun PaywallPending(onPurchase: () -> Unit, amount: Long) {
    // 0xCC000000 is black at alpha 0xCC, which is 204 of 255 or about 80%, so everything under the
    // overlay is dimmed.
    Box(Modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
        // The white background is drawn before the inner 14dp padding, so it covers that padding
        // too. RoundedCornerShape(40) with an Int rounds each corner by 40 percent of the shorter
        // side.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp)
                .background(Color.White, RoundedCornerShape(40)).padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.paywall_gems_success_payment_title), fontSize = 22.sp)
            Text(stringResource(R.string.paywall_gems_success_payment_subtitle), fontSize = 16.sp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_gem), contentDescription = null, modifier = Modifier.size(30.dp).padding(end = 2.dp))
                // maxLines = 1 keeps a long amount on one line at the 34sp size.
                Text(amount.toString(), fontSize = 34.sp, maxLines = 1)
            }
            // The 30dp top padding separates the button from the amount, and a tap goes to
            // onPurchase.
            GradientButton(modifier = Modifier.padding(top = 30.dp), brush = PurchaseButtonBrush, onClick = onPurchase) {
                Text(stringResource(R.string.common_continue), color = Color.White)
            }
        }
    }
}
