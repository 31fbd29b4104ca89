package app.cancelsubscription

import app.destination.OnBoarding

// Deletes the account, logs out and navigates to onboarding.
class SubscriptionRefresher(
    private val viewModel: ProfileEditViewModel,
) {
    suspend fun refresh() {
        // Deletion runs first; if it throws, logout and navigation are skipped.
        viewModel.deleteProfileInteractor.profilesRepository.deleteAccount()
        viewModel.signOutInteractor.logout()
        viewModel.router.navigate(OnBoarding)
    }
}
