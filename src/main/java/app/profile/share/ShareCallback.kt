package app.profile.share

/** Where a profile's share was started from; [action] is logged with the share. */
enum class ShareCallback(val action: String) {
    Button("button"),
}
