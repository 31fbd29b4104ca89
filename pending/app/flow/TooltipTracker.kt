package app.flow

import app.di.TooltipRepository

/**
 * Only holds the tooltip repository; it declares no members.
 */
class TooltipTracker(
    private val tooltipRepository: TooltipRepository
)
