/*
 * Koin module that builds a new ReportDialogController on each request.
 */
package app.report.dialog

import org.koin.dsl.module

internal val ReportModule =
    module {
        factory(definition = ReportControllerFactory)
    }
