package app.di4

import app.di.BlockedProfilesRepository

/**
 * Holds the blocked-profiles repository for callers and declares no behaviour itself.
 */
class ModerationUseCase(val moderationRepository: BlockedProfilesRepository)
