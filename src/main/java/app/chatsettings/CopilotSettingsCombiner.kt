package app.chatsettings

/** Puts the stored role-play (copilot) switch into the sheet's settings. */
class CopilotSettingsCombiner {
    suspend operator fun invoke(settings: ChatSettingsState, copilotEnabled: Boolean): ChatSettingsState =
        settings.copy(roleplayScenariosEnabled = copilotEnabled)
}
