package app.di4

import app.di.BlockedProfilesRepository

/**
 * Holds the blocked-profiles repository for callers; invoked, it gives the blocked profile ids
 * as they change.
 */
class ModerationUseCase(val moderationRepository: BlockedProfilesRepository) {
    operator fun invoke() = moderationRepository.blockedProfilesFlow
}
