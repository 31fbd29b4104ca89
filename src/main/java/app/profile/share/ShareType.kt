package app.profile.share

/** How a profile link was shared; logged in lower case as the share's link_type. */
enum class ShareType {
    TEXT,
}
