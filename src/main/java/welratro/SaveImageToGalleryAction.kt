/*
 * Saves the current avatar to the device gallery and reports it. Once storage permission is
 * granted, the image is prepared as a bitmap, inserted through MediaStore and counted as a share,
 * and the returned URL is passed to the router.
 */
package welratro

import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope

import java.util.Date

class SaveImageToGalleryAction(
  private val viewModel: WelraTroGenerationViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!viewModel.ensureStoragePermission()) return
    val bitmap = viewModel.prepareImageForShareInteractor
        .execute(viewModel.avatarUri.value)
    val insertedUrl = MediaStore.Images.Media.insertImage(viewModel.contentResolver, bitmap,
        "img_" + Date(), null)
    viewModel.sendTotalSharesInteractor.trackTotalShare()
    viewModel.router.openExternal(sharing.ScreenshotSavedEvent(insertedUrl!!))
  }
}
