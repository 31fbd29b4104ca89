/*
 * Prefills the bio input with the current profile's bio. The input is left unchanged when the
 * profile has no info or no bio.
 */
package app.onboarding.bio

class LoadBioLambda(private val viewModel: StepBioViewModel) {
    suspend operator fun invoke() {
        val currentProfile = viewModel.getCurrentProfileInteractor()
        val bio = currentProfile.info?.bio
        if (bio != null)
            viewModel.bioState.setText(bio)
    }
}
