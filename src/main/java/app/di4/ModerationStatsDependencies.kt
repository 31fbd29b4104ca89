/*
 * Bundles the blocked-profiles repository with the analytics tracker for code that needs both.
 */
package app.di4

import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository

@Suppress("EmptyClassBlock")
class ModerationStatsDependencies(
    val moderationRepository: BlockedProfilesRepository,
    val statsRepository: AnalyticsTracker,
)
