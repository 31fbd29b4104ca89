package app.profile.share

import app.di.AnalyticsTracker
import app.di4.AuthSessionRefresher
import app.di4.ProfilePreferenceSetter
import app.startup.AppCoroutineScope

/**
 * Groups the session, profile, preference and analytics collaborators used by
 * markUserAsAttributedIfNecessary.
 */
class AttributionDependencies(
    val coroutineScope: AppCoroutineScope,
    val waitUntilSignedInInteractor: AuthSessionRefresher,
    val getCurrentProfileInteractor: ProfileEditor,
    val setOnboardingAdditionalPreferenceInteractor: ProfilePreferenceSetter,
    val updateOnboardingAdditionalPreferencesInteractor: SaveAdditionalPreferencesUseCase,
    val statsRepository: AnalyticsTracker
)
