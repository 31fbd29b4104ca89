/*
 * Spends gems to unblur one image, asks the interactor to unblur it by URL, then marks matching
 * images as unlocked and unblurred in imagesState. The in-progress flag is cleared on both the
 * failed-payment and the success path.
 */
package app.ixnono

import app.domain.entity.GemsProduct
import app.model.screen.GoalsScreenSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SelectImageCoroutine(
    private val image: GalleryItem,
    private val viewModel: GoalsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Gems are charged first; if charging fails, no image is unblurred or changed.
        val spendResult = viewModel.gemsManager.spendGemsOnProduct(GemsProduct.UNBLUR_IMAGE, GoalsScreenSource)
        if (spendResult.isFailure) {
            viewModel.isUnblurInProgress = false
            return
        }
        // Only a GemImage can be unblurred here; any other GalleryItem throws ClassCastException.
        val url = (image as GemImage).image.url
        viewModel.unblurImageInteractor.unblurImage(url, viewModel.botId)
        viewModel.imagesState.update { images ->
            images?.map {
                // Matching is by URL, so every entry with that URL is updated; a null list stays
                // null.
                if (it.url == url) {
                    it.copy(isLocked = false, isUnblurred = true)
                } else {
                    it
                }
            }
        }
        viewModel.isUnblurInProgress = false
    }
}
