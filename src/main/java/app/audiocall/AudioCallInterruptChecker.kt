/*
 * Decides whether a call must be interrupted: it fetches the current profile and the repository's
 * total duration, and it returns true only for non-premium profiles.
 */
package app.audiocall

import app.audio.CallStatsRepository
import app.profile.share.ProfileEditor

class AudioCallInterruptChecker(
    private val audioCallDataRepository: CallStatsRepository,
    private val getCurrentProfileInteractor: ProfileEditor,
) {
    companion object {
        private const val FREE_USER_DAILY_DURATION_LIMIT_SEC = 300
    }

    suspend fun isInterruptionRequired(): Boolean {
        val isPremium = getCurrentProfileInteractor.fetchCurrentProfile(false).isPremium
        val todaysDuration = audioCallDataRepository.getTotalDuration()

        // For a non-premium profile, a total of 299 seconds gives false and 300 gives true; a
        // premium profile is never interrupted.
        return !isPremium && todaysDuration >= FREE_USER_DAILY_DURATION_LIMIT_SEC
    }
}
