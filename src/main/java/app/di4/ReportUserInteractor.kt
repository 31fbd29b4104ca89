/*
 * Reports a user in two steps. It first logs the chosen reason, the reporter's id and the reported
 * id as an analytics event, then hands the report to the moderation repository.
 */
package app.di4

import app.analytics.AnalyticsEvent
import app.di.AnalyticsTracker
import app.di.BlockedProfilesRepository
import app.di.toProtoReportReason
import app.profile.UserReportReason
import app.profile.share.ProfileEditor

class ReportUserInteractor(
    private val moderationRepository: BlockedProfilesRepository,
    private val getCurrentProfileInteractor: ProfileEditor,
    private val statsRepository: AnalyticsTracker,
) {

    suspend fun reportUser(reason: UserReportReason, reportedUserId: Long) {
        // The current profile is fetched while the event is built, so if that suspend call throws,
        // neither the event nor the report is sent.
        statsRepository.trackEvent(
            AnalyticsEvent("report_user_reason_selected", mapOf(
                "reason" to reason.toProtoReportReason().name,
                "user_id" to getCurrentProfileInteractor.fetchCurrentProfile().userId,
                "reported_user_id" to reportedUserId
            ))
        )

        // Runs only after trackEvent returns, so an event may be logged for a report whose
        // repository call then fails.
        moderationRepository.reportUser(reason, reportedUserId)
    }
}
