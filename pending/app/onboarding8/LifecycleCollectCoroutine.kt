/*
 * Runs ObserveUiStateCoroutine each time stepPoliciesFragment reaches RESUMED and cancels it when
 * the fragment falls below that state.
 */
package app.onboarding8

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectCoroutine(private val stepPoliciesFragment: StepPoliciesFragment) {
    suspend operator fun invoke() {
        stepPoliciesFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ObserveUiStateCoroutine(stepPoliciesFragment)()
        }
    }
}
