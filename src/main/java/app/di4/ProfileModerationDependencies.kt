/*
 * Bundles the profile repository with the blocked-profiles repository for code needing both.
 */
package app.di4

import app.di.BlockedProfilesRepository
import app.di.ProfileRepository

class ProfileModerationDependencies(
    val profilesRepository: ProfileRepository,
    val moderationRepository: BlockedProfilesRepository,
)
