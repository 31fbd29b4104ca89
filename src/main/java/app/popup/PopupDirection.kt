package app.popup

/** Where a popup menu opens from its anchor: below it, growing to the left or to the right. */
enum class PopupDirection {
    DOWN_LEFT,
    DOWN_RIGHT,
}
