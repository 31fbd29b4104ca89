package app.di4

import android.net.Uri
import app.di.ProfileRepository
import image.source.BytesImage

/** Uploads the user's new avatar through the profile repository. */
class UpdateAvatarInteractor(val profilesRepository: ProfileRepository, private val loadAvatarFromUriInteractor: ImageBytesLoader) {
    /** Uploads the picture behind [uri] as a JPEG; failures propagate. */
    suspend fun saveImageBytes(uri: Uri) {
        profilesRepository.setAvatar(BytesImage(loadAvatarFromUriInteractor.loadImageBytes(uri)))
    }
}
