/*
 * Overlay that shows `DialogContent` over an onboarding background; the drawable ID is wrapped in
 * a remembered derived state, which recomposition reuses.
 */
package app.onboarding3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.grpc.DialogContent
import layout.BoxWithOverlaysScope

val OnboardingOverlayContent: @Composable BoxWithOverlaysScope.() -> Unit = {
    val backgroundProvider = remember { derivedStateOf(OnboardingBackgroundResource) }
    DialogContent(backgroundResourceProvider = backgroundProvider)
}
