package app.onboarding8

/** The sign-in step's state: [Idle], or [LoadingState] while a sign-in runs. */
abstract class StepPoliciesUiState

typealias AuthState = StepPoliciesUiState

/** No sign-in runs: the policy links and the sign-in methods take taps. */
object Idle : StepPoliciesUiState() {
    override fun toString(): String = "Idle"
}
