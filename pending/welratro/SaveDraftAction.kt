/*
 * Opens the report controller with a ReportRequest built from the view model's current prompt; the
 * scope argument is not used.
 */
package welratro

import kotlinx.coroutines.CoroutineScope
import report.ReportRequest

class SaveDraftAction(
  private val viewModel: WelraTroGenerationViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.reportComponent.controller.show(
        ReportRequest(viewModel.buildPrompt()))
  }
}
