/*
 * Logs the user out, then navigates the router to onboarding.
 */
package app.profile5

import app.destination.OnBoarding

internal suspend fun loadProfileJob(viewModel: ProfileViewModel) {
    viewModel.signOutInteractor.logout()
    viewModel.router.navigateTo(OnBoarding.INSTANCE)
}
