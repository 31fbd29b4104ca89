/*
 * Turns a failure into a notice for the user. NetworkException shows the network message. Anything
 * else is reported unless it is a cancellation, and shows the generic message. Every stack trace
 * is printed.
 */
package errors

import com.cytero.rolechat.R
import java.util.concurrent.CancellationException
import logging.reportError
import network.NetworkException
import app.notice.AppNotifier
import reporting.ReportTarget

class ErrorHandler(val notificationManager: AppNotifier){

    fun handleError(throwable: Throwable) {
        if (throwable is NetworkException) {
            notificationManager.showNoticeCode(R.string.common_network_error)
        } else {
            // Don't log Cancellation
            if(throwable !is CancellationException) {
                throwable.reportError(ReportTarget)
            }
            notificationManager.showNoticeCode(R.string.common_unknown_error)
        }
        throwable.printStackTrace()
    }
}
