/*
 * Groups an ImageBytesLoader and a ProfileRepository as two public read-only properties.
 */
package app.di4

import app.di.ProfileRepository

class AvatarUploadFlow(
    val loadAvatarFromUriInteractor: ImageBytesLoader,
    val profilesRepository: ProfileRepository,
)
