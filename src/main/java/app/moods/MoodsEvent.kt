package app.moods

/**
 * Home's moods events; showing the moods dialog brings Home back to the chat tab.
 */
enum class MoodsEvent {
    SHOW_MOODS_DIALOG,
}
