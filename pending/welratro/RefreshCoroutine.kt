/*
 * Spends gems on the avatar product and starts generation only when the spend succeeds.
 */
package welratro

import app.gems.AvatarProduct
import app.model.screen.SpendSource

suspend fun WelraTroGenerationViewModel.refreshCoroutine() {
    val outcome = gemsManager.spendGemsOnProduct(AvatarProduct, SpendSource.AVATAR)
    outcome.onSuccess { startGeneration() }
}
