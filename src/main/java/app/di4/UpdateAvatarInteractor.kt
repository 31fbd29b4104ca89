package app.di4

import android.net.Uri
import app.di.ProfileRepository
import image.source.BytesImage

/** Uploads the user's new avatar through the profile repository. */
class UpdateAvatarInteractor(val profilesRepository: ProfileRepository, private val loadAvatarFromUriInteractor: ImageBytesLoader) {
    /** Uploads the picture behind [uri] as a JPEG, or removes the avatar for a null one (as `ImageBytesSaver`); failures propagate. */
    suspend fun saveImageBytes(uri: Uri?) {
        if (uri == null) profilesRepository.removeAvatar()
        else profilesRepository.setAvatar(BytesImage(loadAvatarFromUriInteractor.loadImageBytes(uri)))
    }
}
