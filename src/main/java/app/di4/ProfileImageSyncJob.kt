/*
 * When the current profile has no display avatar, sets a randomly chosen AI avatar and fetches the
 * profile again with true.
 */
package app.di4

import logging.ErrorLogger
import image.source.UriImage
import network.NetworkException
import app.events.EventBus
import java.util.concurrent.CancellationException

class ProfileImageSyncJob(private val owner: AvatarSyncDependencies) {

    suspend fun run() {
        // Failures of this first fetch are not caught here and reach the caller.
        val profile = owner.profilesRepository.fetchCurrentProfile(false)
        if (!profile.displayAvatar.isNullOrBlank()) {
            return
        }

        try {
            // An empty avatar list returns without changes.
            val image = owner.aiAvatarsRepository.fetchAiAvatars().shuffled().firstOrNull() ?: return
            owner.profilesRepository.setAvatar(UriImage(image))
            owner.profilesRepository.fetchCurrentProfile(true)
        } catch (t: Throwable) {
            reportFailure(t)
        }
    }

    private fun reportFailure(t: Throwable) {
        // Cancellation must keep propagating; other failures end the job after logging, except
        // NetworkException, which is dropped silently.
        if (t is CancellationException) {
            throw t
        }

        if (t !is NetworkException) {
            ErrorLogger.w(t, EventBus)
        }
    }
}
