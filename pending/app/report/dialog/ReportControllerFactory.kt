/*
 * Koin definition that builds a ReportDialogController, taking each of its four dependencies from
 * the given scope; the parameters are not used.
 */
package app.report.dialog

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportControllerFactory : (Scope, ParametersHolder) -> ReportDialogController {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReportDialogController {
        return ReportDialogController(
            notificationManager = scope.get(),
            reportProfileInteractor = scope.get(),
            reportMessageInteractor = scope.get(),
            reportImageInteractor = scope.get()
        )
    }
}
