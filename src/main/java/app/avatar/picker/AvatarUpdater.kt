/*
 * Routes an avatar choice: null removes the avatar, an AI-generated Uri is set directly as a
 * UriImage, and any other Uri goes through the controller's copy-and-retry upload.
 */
package app.avatar.picker

import android.net.Uri
import image.source.UriImage

class AvatarUpdater(
    private val updateAvatarAsyncController: AvatarUpdateController,
) {

    suspend fun updateAvatar(avatarUri: Uri?, isAiGenerated: Boolean) {
        if (avatarUri == null) {
            updateAvatarAsyncController.deleteAndUpdateProfile()
        } else {
            if (isAiGenerated) {
                updateAvatarAsyncController.profilesRepository.setAvatar(UriImage(avatarUri))
            } else {
                updateAvatarAsyncController.updateAvatarFromUri(avatarUri)
            }
        }
    }
}
