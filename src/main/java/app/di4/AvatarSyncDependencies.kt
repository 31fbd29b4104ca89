package app.di4

import app.di.AvatarRepository
import app.di.ProfileRepository
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * Holder that only exposes the scope and repositories for avatar syncing.
 */
@Suppress("EmptyClassBlock")
class AvatarSyncDependencies(
    val appCoroutineScope: AppCoroutineScope,
    val aiAvatarsRepository: AvatarRepository,
    val profilesRepository: ProfileRepository,
) {
    /** Gives a profile without an avatar one of its AI pictures, in the app's scope (ProfileImageSyncJob). */
    fun launchJobIfNeeded() {
        appCoroutineScope.launch { ProfileImageSyncJob(this@AvatarSyncDependencies).run() }
    }
}
