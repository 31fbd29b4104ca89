/*
 * Holds a tooltip repository and declares no members of its own.
 */
package app.flow

import app.di.TooltipRepository

class TooltipLoader(
    private val tooltipRepository: TooltipRepository
)
