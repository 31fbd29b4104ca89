/*
 * Keeps a BlockedProfilesRepository and an AnalyticsTracker in private fields and declares no
 * methods.
 */
package app.di4

import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository

class ModerationInteractor(
    private val moderationRepository: BlockedProfilesRepository,
    private val statsRepository: AnalyticsTracker
)
