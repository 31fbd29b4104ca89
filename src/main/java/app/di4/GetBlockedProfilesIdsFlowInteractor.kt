package app.di4

import app.di.BlockedProfilesRepository

/** The ids of the profiles the user blocked, as a flow. */
class GetBlockedProfilesIdsFlowInteractor(val moderationRepository: BlockedProfilesRepository)
