/*
 * Lets a profile screen report its user: the screen attaches itself, then execute shows every
 * UserReportReason in a dialog and sends the choice with the request's profile id. It returns
 * ReportCancelled without a context or on cancel, ReportSuccess once the send returns, and
 * ReportFailure with any other error.
 */
package app.report

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.di4.ReportUserInteractor
import app.profile.UserReportReason
import app.profile5.ReportCancelled
import app.profile5.ReportFailure
import app.profile5.ReportRequest
import app.profile5.ReportResult
import app.profile5.ReportSuccess
import com.cytero.rolechat.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Reporting a profile from the profile screen: the screen attaches itself, and [execute] shows the
 * reasons on it and sends the chosen one through [reportUserInteractor].
 */
class ReportComponent(private val reportUserInteractor: ReportUserInteractor) {
    /**
     * Holds the last fragment passed to attach; nothing here clears it.
     */
    private var host: Fragment? = null

    val operator: ReportComponent get() = this

    fun attach(fragment: Fragment) {
        host = fragment
    }

    suspend fun execute(request: ReportRequest): ReportResult {
        // host?.context is null before attach or after the fragment detaches, so no dialog is
        // shown and the report counts as cancelled.
        val context = host?.context ?: return ReportCancelled
        val reasons = UserReportReason.values()
        val reason = suspendCancellableCoroutine<UserReportReason?> { continuation ->
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.report_dialog_title)
                .setItems(reasons.map { context.getString(reasonTitles.getValue(it)) }.toTypedArray()) { _, which ->
                    if (continuation.isActive) continuation.resume(reasons[which])
                }
                .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
                .show()
            // Dismisses the dialog if the calling coroutine is cancelled while it is open; the
            // isActive checks in the listeners keep a late tap from resuming twice.
            continuation.invokeOnCancellation { dialog.dismiss() }
        } ?: return ReportCancelled
        return try {
            reportUserInteractor.reportUser(reason, request.profileId)
            ReportSuccess
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops instead of getting a
            // ReportFailure.
            throw e
        } catch (e: Throwable) {
            ReportFailure(e)
        }
    }

    private companion object {
        /**
         * getValue in the item list throws if a reason has no entry here, so every
         * UserReportReason needs a title.
         */
        val reasonTitles = mapOf(
            UserReportReason.VIOLENT to R.string.report_reason_violent,
            UserReportReason.HARASSMENT to R.string.report_reason_harassment,
            UserReportReason.HATE_SPEECH to R.string.report_reason_hate_speech,
            UserReportReason.RACISM to R.string.report_reason_racism,
            UserReportReason.SUICIDE_OR_SELF_INJURY to R.string.report_reason_self_injury,
            UserReportReason.DRUGS to R.string.report_reason_drugs,
            UserReportReason.TERRORISM to R.string.report_reason_terrorism,
            UserReportReason.NUDITY to R.string.report_reason_nudity,
            UserReportReason.DONT_LIKE to R.string.report_reason_dont_like,
            UserReportReason.OTHER to R.string.report_reason_other,
        )
    }
}
