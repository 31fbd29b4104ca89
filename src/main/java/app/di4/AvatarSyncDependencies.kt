package app.di4

import app.di.AvatarRepository
import app.di.ProfileRepository
import app.startup.AppCoroutineScope

/**
 * Holder that only exposes the scope and repositories for avatar syncing.
 */
@Suppress("EmptyClassBlock")
class AvatarSyncDependencies(
    val appCoroutineScope: AppCoroutineScope,
    val aiAvatarsRepository: AvatarRepository,
    val profilesRepository: ProfileRepository,
)
