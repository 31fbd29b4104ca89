/*
 * Loads a profile and strips blocked items from it. Without an enabled auth method it fetches the
 * profile by id. Otherwise it uses the local copy, or caches the profile and waits for it locally.
 */
package app.di4

import app.auth.AuthRepository
import app.di.BlockedProfilesRepository
import app.di.ProfileRepository
import app.profile4.Profile
import app.proto.filterBlockedItems
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ProfileLoader(
    private val profilesRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val moderationRepository: BlockedProfilesRepository,
) {
    suspend fun loadProfile(profileId: Long, cache: Boolean = false, skipLocal: Boolean = true): Profile {
        // Takes a single snapshot of the blocked list, which every return path uses.
        val blockedProfiles = moderationRepository.blockedProfilesFlow.first()

        if (!authRepository.hasEnabledAuthMethod()) {
            return profilesRepository.fetchProfileById(profileId).filterBlockedItems(blockedProfiles)
        }

        // With the default skipLocal = true the local lookup is skipped, so the profile is always
        // cached again.
        val locallyExisting = if (skipLocal) {
            null
        } else
            profilesRepository.localProfileFlowById(profileId = profileId).first()

        val profile = locallyExisting ?: run {
            profilesRepository.cacheProfile(profileId, cache)

            // Suspends until the cached profile shows up as non-null in the local flow.
            profilesRepository.localProfileFlowById(profileId = profileId)
                .filterNotNull()
                .first()
        }

        return profile.filterBlockedItems(blockedProfiles)
    }
}
