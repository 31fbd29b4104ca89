/*
 * Sends each uiState value into ProfileStateCollector's case 0 rendering path.
 */
package app.profile5

internal suspend fun collectUiStateJob(fragment: ProfileFragment) {
    fragment.viewModel.uiState.collect(ProfileStateCollector(fragment, 0))
}
