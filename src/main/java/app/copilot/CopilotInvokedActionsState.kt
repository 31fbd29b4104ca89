/*
 * Holds a copilot invoked-actions repository as a single read-only property.
 */
package app.copilot

class CopilotInvokedActionsState(
    val copilotInvokedActionsRepository: CopilotInvokedActionsRepository
)
