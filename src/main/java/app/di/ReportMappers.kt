/*
 * Maps each report reason the app knows one-to-one onto the moderation service's value of the same
 * name.
 */
package app.di

import app.profile.UserReportReason
import app.proto.ReportReason

/** A user report's reason as the moderation service takes it (the mapping of ProtoMappersKt's toProtoReason). */
fun UserReportReason.toProtoReportReason(): ReportReason = when (this) {
    // The when has no else branch, so a new UserReportReason value fails compilation until it is
    // mapped here.
    UserReportReason.VIOLENT -> ReportReason.VIOLENT
    UserReportReason.HARASSMENT -> ReportReason.HARASSMENT
    UserReportReason.HATE_SPEECH -> ReportReason.HATE_SPEECH
    UserReportReason.RACISM -> ReportReason.RACISM
    UserReportReason.SUICIDE_OR_SELF_INJURY -> ReportReason.SUICIDE_OR_SELF_INJURY
    UserReportReason.DRUGS -> ReportReason.DRUGS
    UserReportReason.TERRORISM -> ReportReason.TERRORISM
    UserReportReason.NUDITY -> ReportReason.NUDITY
    UserReportReason.DONT_LIKE -> ReportReason.DONT_LIKE
    UserReportReason.OTHER -> ReportReason.OTHER
}
