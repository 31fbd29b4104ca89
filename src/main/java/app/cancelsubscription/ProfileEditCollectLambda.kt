/*
 * Hands each profile and gender-label pair from the view model to action.
 */
package app.cancelsubscription

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectProfileEdit(
    viewModel: ProfileEditViewModel,
    action: suspend (Pair<app.profile4.Profile, String>) -> Unit,
) {
    // collectLatest cancels an unfinished action when a newer pair arrives.
    viewModel.combinedFlow.collectLatest(action)
}
