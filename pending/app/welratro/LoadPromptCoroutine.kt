/*
 * Fetches the avatar URI for the view model's prompt; uploadUri calls this under a timeout.
 */
package app.welratro

suspend fun CreateWelraTroViewModel.loadPrompt() =
    getWelraTroByPromptInteractor.getAvatarUri(prompt)
