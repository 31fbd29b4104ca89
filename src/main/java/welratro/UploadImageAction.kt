/*
 * Checks storage permission and, only if it is granted, hands the current avatar URI to the
 * gallery-saving interactor; otherwise it does nothing.
 */
package welratro

import kotlinx.coroutines.CoroutineScope

class UploadImageAction(
  private val viewModel: WelraTroGenerationViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (viewModel.ensureStoragePermission()) {
      viewModel.saveImageToGalleryInteractor.execute(viewModel.avatarUri.value)
    }
  }
}
