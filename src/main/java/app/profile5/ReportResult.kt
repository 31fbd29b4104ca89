package app.profile5

/** A report of the profile [profileId], as the profile's menu asks for it. */
class ReportRequest(val profileId: Long)

/** How a report ended. */
sealed class ReportResult

/** The report reached the server. */
object ReportSuccess : ReportResult()

/** The dialog was closed without a reason. */
object ReportCancelled : ReportResult()

/** The report failed with [cause]. */
class ReportFailure(val cause: Throwable) : ReportResult()
