/*
 * Fetches images for the view model's bot and puts them in imagesState; on failure it sets
 * isErrorState, then rethrows so the calling coroutine still fails.
 */
package app.ixnono

import kotlinx.coroutines.CoroutineScope

class FetchImagesCoroutine(
    private val viewModel: GoalsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.ixnoNoInteractor.fetchImages(viewModel.botId) }
            .onSuccess {
                viewModel.imagesState.value = it
            }
            .onFailure {
                viewModel.isErrorState.value = true
                throw it
            }
    }
}
