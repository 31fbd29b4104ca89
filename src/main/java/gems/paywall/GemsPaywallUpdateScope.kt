/*
 * Holds eleven arguments for GemsPaywallScreen as private immutable fields and forwards them
 * unchanged, by name, when the scope is invoked as a composable. Each invocation shows exactly the
 * values given at construction, so showing different state needs a new instance.
 */
package gems.paywall

import androidx.compose.runtime.Composable
import app.domain.entity.GemsPaywallProduct

/**
 * Re-runs the gems paywall screen with the captured arguments.
 */
internal class GemsPaywallUpdateScope(
    private val backdrop: Any?,
    private val gemCount: Long,
    private val onPurchase: () -> Unit,
    private val product: GemsPaywallProduct?,
    private val hasPendingAction: Boolean,
    private val isPurchasing: Boolean,
    private val onClose: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onPrivacyPolicy: () -> Unit,
    private val onTermsOfUse: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        GemsPaywallScreen(
            backdrop = backdrop,
            gemCount = gemCount,
            onPurchase = onPurchase,
            product = product,
            hasPendingAction = hasPendingAction,
            isPurchasing = isPurchasing,
            onClose = onClose,
            onSubmit = onSubmit,
            onPrivacyPolicy = onPrivacyPolicy,
            onTermsOfUse = onTermsOfUse,
            onBack = onBack,
        )
    }
}
