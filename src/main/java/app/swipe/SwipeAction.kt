package app.swipe

/** What a swipe of a dismissable view reports: a drag started, it settled back, or it left. */
enum class SwipeAction { DRAG, CANCEL, DISMISS }

/** The axis the first move of a swipe locked. */
enum class SwipeDirection { HORIZONTAL, VERTICAL }
