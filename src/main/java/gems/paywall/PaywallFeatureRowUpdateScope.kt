/*
 * Keeps the six arguments of one FeatureRow call in private fields fixed at construction, and
 * replays that call unchanged each time the instance is invoked as a composable.
 */
package gems.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PaywallFeatureRowUpdateScope(
    private val modifier: Modifier,
    private val titlePrefixRes: Int,
    private val titleHighlightRes: Int,
    private val subtitleRes: Int,
    private val iconRes: Int,
    private val contentAlpha: Float,
) {
    @Composable
    operator fun invoke() {
        FeatureRow(
            modifier = modifier,
            titlePrefixRes = titlePrefixRes,
            titleHighlightRes = titleHighlightRes,
            subtitleRes = subtitleRes,
            iconRes = iconRes,
            contentAlpha = contentAlpha,
        )
    }
}
