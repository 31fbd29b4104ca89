package app.profile.share

import app.di.BlockedProfilesRepository

/** Blocks a profile (`ProfilesModeration/BlockUser`). */
class BlockProfileInteractor(val moderationRepository: BlockedProfilesRepository)
