package app.attribution

/** How the user's install was found to be attributed; [key] names it in the profile's `deeplink_info` preference. */
enum class AttributionType(val key: String) {
    /** AppsFlyer's conversion callback reported a non-organic install. */
    AF_CALLBACK("af_callback"),
}
