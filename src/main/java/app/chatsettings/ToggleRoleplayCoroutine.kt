/*
 * Inverts the current UI roleplay flag and saves it through setCopilotEnabled.
 */
package app.chatsettings

suspend fun ChatSettingsViewModel.toggleRoleplay() {
    val newValue = !uiSettings.value.roleplayScenariosEnabled
    saveCopilotEnabledInteractor.setCopilotEnabled(newValue)
}
