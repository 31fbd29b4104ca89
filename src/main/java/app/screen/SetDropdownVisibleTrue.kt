package app.screen

internal suspend fun ChatViewModel.setDropdownVisibleTrue() {
        // Only saves copilot as enabled; no dropdown state changes here.
        saveCopilotEnabledInteractor.setCopilotEnabled(true)
    }
