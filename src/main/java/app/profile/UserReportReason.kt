package app.profile

/** Why a user reports a profile; the order is the one the proto mapper reads (toProtoReportReason). */
enum class UserReportReason {
    VIOLENT,
    HARASSMENT,
    HATE_SPEECH,
    RACISM,
    SUICIDE_OR_SELF_INJURY,
    DRUGS,
    TERRORISM,
    NUDITY,
    DONT_LIKE,
    OTHER,
}
