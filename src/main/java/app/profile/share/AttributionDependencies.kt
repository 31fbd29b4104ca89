/*
 * Bundles the sign-in, profile, preference-saving and analytics collaborators that
 * markUserAsAttributedIfNecessary reads, and lets callers start that routine by invoking the
 * object with an attribution type.
 */
package app.profile.share

import app.di.AnalyticsTracker
import app.di4.AuthSessionRefresher
import app.di4.ProfilePreferenceSetter
import app.attribution.AttributionType
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class AttributionDependencies(
    val coroutineScope: AppCoroutineScope,
    val waitUntilSignedInInteractor: AuthSessionRefresher,
    val getCurrentProfileInteractor: ProfileEditor,
    val setOnboardingAdditionalPreferenceInteractor: ProfilePreferenceSetter,
    val updateOnboardingAdditionalPreferencesInteractor: SaveAdditionalPreferencesUseCase,
    val statsRepository: AnalyticsTracker
) {
    /** Marks the user as attributed in the app's scope, once signed in; the caller doesn't wait. */
    operator fun invoke(attribution: AttributionType) {
        // Passes this object as the dependency bundle, so the top-level function reaches every
        // collaborator through its fields.
        coroutineScope.launch { markUserAsAttributedIfNecessary(this@AttributionDependencies, attribution) }
    }
}
