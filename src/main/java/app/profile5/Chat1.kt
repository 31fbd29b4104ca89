package app.profile5

/**
 * The sections the profile screen composes below its header.
 */
enum class Chat1 {
    ExploreMoreBanner,
    StatsContent,
    UserInterest
}
