package app.flow

import domain.ChatStatus as LinkResult
import app.di.TooltipRepository

class ShowTooltipChecker(
    private val tooltipRepository: TooltipRepository
) {
    suspend fun shouldShowTooltip(result: LinkResult): Boolean {
        // A kind already marked shown suppresses the tooltip; a missing entry counts as not shown.
        if (tooltipRepository.shownKeys[result.key] ?: false) return false
        // A tooltip is shown for a place fewer than 10 times.
        return tooltipRepository.getCount(result) < 10
    }
}
