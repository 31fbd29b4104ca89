/*
 * Logs the report click, runs the report for profileId, and rethrows the cause if the result is
 * ReportFailure.
 */
package app.profile5

import app.model.screen.BankAccountSource

internal suspend fun reportClickJob(viewModel: ProfileViewModel) {
    viewModel.sendReportUserClickedStatsInteractor(BankAccountSource)
    val result = viewModel.reportComponent.operator.execute(ReportRequest(viewModel.profileId)) as ReportResult
    if (result is ReportFailure) throw result.cause
}
