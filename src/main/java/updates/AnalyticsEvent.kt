package updates

/** The update screen's events, sent under [eventName]. */
enum class AnalyticsEvent {
    UPDATE_CLICKED,
    INSTALL_CLICKED,
    CLOSE_CLICKED,
    APK_DOWNLOADED,
    APK_DOWNLOAD_ERROR;

    val eventName: String get() = "app_update_" + name.lowercase()
}
