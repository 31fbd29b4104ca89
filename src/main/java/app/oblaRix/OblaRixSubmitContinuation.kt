/*
 * Suspending shortcut that runs the view model's submit, so its failures reach the caller.
 */
package app.oblaRix

internal suspend fun OblaRixViewModel.oblaRixSubmitContinuation() {
    submit()
}
