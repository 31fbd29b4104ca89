package app.events

/**
 * A request to Home to switch its selected tab; Idle keeps the current one.
 */
enum class HomeEvent {
    OpenChat,
    OpenProfile,
    OpenExplore,
    Idle,
}
