package app.profile5

internal suspend fun collectUiStateJob(fragment: ProfileFragment) {
    // Case 0 casts every value to ProfileState, and any other type fails.
    fragment.viewModel.uiStateFlow.collect(ProfileStateCollector(fragment, 0))
}
