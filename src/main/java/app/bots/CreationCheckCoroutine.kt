/*
 * Fills selectedProfile from updateBotId: no id and true when checkUserMatches holds, otherwise
 * currentUserId and false.
 */
package app.bots

public suspend fun creationCheckCoroutine(viewModel: CustomBotsViewModel) {
  if (viewModel.checkUserMatches()) {
    viewModel.selectedProfile.value = viewModel.getCustomBotsInteractor.updateBotId(null, true)
  } else {
    viewModel.selectedProfile.value = viewModel.getCustomBotsInteractor.updateBotId(viewModel.currentUserId, false)
  }
}
