/*
 * Sets or clears the avatar through the owner's profilesRepository, depending on whether a uri is
 * given.
 */
package app.di4

import android.net.Uri
import image.source.BytesImage

class ImageBytesSaver(
    private val uri: Uri?,
    private val owner: AvatarUploadFlow
) {
  suspend fun save() {
    // A null uri means removal, so no image bytes are loaded.
    if (uri == null) {
      this.owner.profilesRepository.removeAvatar()
    } else {
      val bytes = this.owner.loadAvatarFromUriInteractor.loadImageBytes(uri)
      this.owner.profilesRepository.setAvatar(BytesImage(bytes))
    }
  }
}
