package app.profile.share

/** Where a profile's share was started from. */
enum class ShareCallback {
    Button,
}
