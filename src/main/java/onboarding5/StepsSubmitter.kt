/*
 * Sends the given interests, as one InterestsChosenEvent, to the fragment's onboarding view model.
 */
package onboarding5

import app.analytics4.InterestsChosenEvent

class StepsSubmitter(private val fragment: InterestsStepFragment, private val items: List<String>) {
    suspend fun submit() {
        fragment.onboardingScope.handleAction(InterestsChosenEvent(items))
    }
}
