/*
 * Charges gems to buy a BotTrait for the current bot profile on the chat settings screen. If the
 * charge succeeds, it turns the trait on in settings and logs it as enabled and purchased. If it
 * fails, settings stay unchanged and the toggle is logged as disabled and not purchased.
 */
package app.chatsettings

import app.bot2.Trait
import app.domain.entity.BotTrait
import app.model.screen.DialogScreen
import kotlinx.coroutines.flow.update

suspend fun ChatSettingsViewModel.applyTraitToggle(trait: Trait) {
    gemsManager.spendGemsOnProduct(
        BotTrait(botProfileId = settings.botProfileId),
        DialogScreen.ChatSettings,
    ).onSuccess {
        settingsFlow.update { it.copy(traitEnabled = true) }
        chatSettingsAnalyticsInteractor.logBotTraitToggled(
            trait = trait,
            is_enabled = true,
            is_purchased = true,
            ai_friend_id = settings.botProfileId,
        )
    }.onFailure {
        chatSettingsAnalyticsInteractor.logBotTraitToggled(
            trait = trait,
            is_enabled = false,
            is_purchased = false,
            ai_friend_id = settings.botProfileId,
        )
    }
}
