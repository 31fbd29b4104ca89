/*
 * Holds the copilot invoked-actions repository as one public property.
 */
package app.copilot

class InvokedActionsHolder(val invokedActionsRepository: CopilotInvokedActionsRepository)
