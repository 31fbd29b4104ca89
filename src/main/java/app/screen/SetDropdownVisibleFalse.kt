/*
 * Only stores copilot as disabled. No dropdown state changes here.
 */
package app.screen

internal suspend fun ChatViewModel.setDropdownVisibleFalse() {
        saveCopilotEnabledInteractor.setCopilotEnabled(false)
    }
