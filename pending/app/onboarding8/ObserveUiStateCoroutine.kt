/*
 * Suspends while collecting the view model's events flow, handing each event to
 * EmitHandler(_owner, 9).
 */
package app.onboarding8

import app.flow2.EmitHandler

class ObserveUiStateCoroutine(private val _owner: StepPoliciesFragment) {
    suspend operator fun invoke() {
        _owner.viewModel.events.collect(EmitHandler(_owner, 9))
    }
}
