package app.flow

import app.di.TooltipRepository
import domain.ChatStatus

/**
 * Turns a tooltip off: its shown count is stored past the limit, so it isn't shown again.
 */
class TooltipTracker(
    private val tooltipRepository: TooltipRepository
) {
    suspend fun turnOffTooltip(type: ChatStatus) = tooltipRepository.resetCount(type)
}
