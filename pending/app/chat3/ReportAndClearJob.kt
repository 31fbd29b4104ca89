/*
 * Submits the currently selected chat item ids as a report and clears the selection only when the
 * result is a ReportSuccess; on any other result the selection is kept.
 */
package app.chat3

import reporting.ReportRequest
import reporting.ReportSuccess

suspend fun ShareController.reportAndClearJob() {
    val result = reportComponent
        .submit(ReportRequest(selectionController.selection.value.selectedChatItemIds))

    if (result is ReportSuccess) {
        selectionController.clearIfNotEmpty()
    }
}
