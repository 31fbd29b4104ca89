/*
 * Wraps a BlockedProfilesRepository in a private property and declares no members of its own.
 */
package app.profile.share

import app.di.BlockedProfilesRepository

class ModerationGateway(
    private val moderationRepository: BlockedProfilesRepository
)
