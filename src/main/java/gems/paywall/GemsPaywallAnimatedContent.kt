/*
 * Chooses what the paywall's AnimatedContent shows for each product state. A null product gets a
 * fixed-height spinner and a loaded one gets its preview, so AnimatedContent animates between the
 * two when the product arrives.
 */
package gems.paywall

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.InlineLoadingSpinner
import app.domain.entity.GemsPaywallProduct

/**
 * The lambda is stored in an object val, so it is created once rather than rebuilt on every
 * recomposition of the paywall.
 */
internal object GemsPaywallAnimatedContent {
    // Shows a placeholder until the product has been loaded.
    val instance:
        @Composable
        AnimatedContentScope.(GemsPaywallProduct?) -> Unit =
        { product ->
            if (product == null) {
                InlineLoadingSpinner(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                )
            } else {
                ProductPreview(
                    modifier = Modifier.padding(top = 6.dp),
                    product = product,
                )
            }
        }
}
