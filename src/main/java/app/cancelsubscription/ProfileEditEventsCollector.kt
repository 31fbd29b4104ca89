/*
 * Forwards each navigation direction to action, and a newer direction cancels an action still
 * running.
 */
package app.cancelsubscription

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectProfileEditNavigation(
    viewModel: ProfileEditViewModel,
    action: suspend (ScreenDirection) -> Unit,
) {
    viewModel.navigation.collectLatest(action)
}
