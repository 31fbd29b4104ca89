/*
 * Spends gems on GemsProduct.Default from ScreenSource.Default through the view model's
 * gemsManager and handles the returned result.
 */
package app.audiocall

suspend fun refreshGems(viewModel: AudioCallViewModel) {
    viewModel.gemsManager.spendGemsOnProduct(GemsProduct.Default, ScreenSource.Default).fold(
        onSuccess = {},
        onFailure = { viewModel.isGemsRequestFailed = false }
    )
}
