package app.chatsettings

import app.bot2.Trait
import app.domain.entity.BotTrait
import app.model.screen.DialogScreen
import kotlinx.coroutines.flow.update

suspend fun ChatSettingsViewModel.applyTraitToggle(trait: Trait) {
    // The trait is enabled only after a successful gem charge.
    gemsManager.spendGems(
        beh = BotTrait(settingsId = settings.id),
        screen = DialogScreen.ChatSettings,
    ).onSuccess {
        showModelDialogFlow.tryEmit(true)
        settingsFlow.update { it.copy(traitEnabled = true) }
        chatSettingsAnalyticsInteractor.trackTraitChanged(
            trait = trait,
            botTraitEnabled = true,
            traitBar = true,
            chatSettingsId = settings.id,
        )
    }.onFailure {
        // Failures are tracked too, with both flags false, so failed toggles are also recorded.
        chatSettingsAnalyticsInteractor.trackTraitChanged(
            trait = trait,
            botTraitEnabled = false,
            traitBar = false,
            chatSettingsId = settings.id,
        )
    }
}
