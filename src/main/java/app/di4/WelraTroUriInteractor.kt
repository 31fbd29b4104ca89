/*
 * Resolves an avatar name to a Uri by fetching its URL string from the AvatarRepository and
 * parsing it.
 */
package app.di4

import android.net.Uri
import app.di.AvatarRepository

class WelraTroUriInteractor(
    private val aiAvatarsRepository: AvatarRepository,
) {

    suspend fun getAvatarUri(avatarName: String): Uri =
        Uri.parse(aiAvatarsRepository.fetchAvatarUrl(avatarName))
}
