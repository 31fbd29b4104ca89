package app.chat6

import app.flow.ShowTooltipChecker
import app.profile.share.ProfileStreamProvider
import domain.ChatStatus
import kotlinx.coroutines.flow.first

class ShouldShowChatSearchTooltipInteractor(
    private val tooltipShouldDisplayInteractor: ShowTooltipChecker,
    private val getCurrentProfileFlowInteractor: ProfileStreamProvider,
) {
    suspend operator fun invoke(): Boolean {
        val profile = getCurrentProfileFlowInteractor.profilesFlow().first()
        // A missing age counts as 0, so those profiles are still eligible. Only the first emitted
        // profile is checked.
        if ((profile.age ?: 0) > 25) return false
        return tooltipShouldDisplayInteractor.shouldShowTooltip(ChatStatus.ChatListSearch)
    }
}
