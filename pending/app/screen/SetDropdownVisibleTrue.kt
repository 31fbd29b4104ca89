package app.screen

public suspend fun ChatViewModel.setDropdownVisibleTrue() {
        // Public, unlike the false variant; only saves copilot as enabled.
        saveCopilotEnabledInteractor.invoke(isCopilotEnabled = true)
    }
