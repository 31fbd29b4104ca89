/*
 * Charges gems for a BehTag built from the item's id and the current bot profile, then toggles the
 * item only if the charge succeeds.
 */
package app.chatsettings

import app.domain.entity.BehTag
import app.model.screen.DialogScreen

suspend fun ChatSettingsViewModel.loadChatSettings(item: BehTagItem) {
    val tag = BehTag(item.id, botProfileId = settings.botProfileId)
    gemsManager.spendGemsOnProduct(tag, DialogScreen.ChatSettings)
        .onSuccess {
            onBehTagToggled(item)
        }
}
