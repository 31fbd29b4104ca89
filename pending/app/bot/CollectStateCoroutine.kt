/*
 * Sends the current item prompts as a report through the report API.
 */
package app.bot

import app.report.ReportRequest

suspend fun CandyCreateViewModel.collectState() {
    reportRepository.api.sendReport(ReportRequest(itemPrompts = getItemPrompts()))
}
