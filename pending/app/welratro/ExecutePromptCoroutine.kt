/*
 * Sends a PromptEvent carrying the view model's prompt to its report component's controller.
 */
package app.welratro

import Ma.PromptEvent

suspend fun CreateWelraTroViewModel.executePrompt() {
    reportComponent.controller.send(PromptEvent(prompt))
}
