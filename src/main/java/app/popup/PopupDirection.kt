package app.popup

/** Where a popup menu opens from its anchor: below it, growing to the left or to the right (UP_RIGHT: the chat input's attachments; DOWN_CENTER: the chat toolbar's dots menu). */
enum class PopupDirection {
    DOWN_LEFT,
    DOWN_RIGHT,
    UP_RIGHT,
    DOWN_CENTER,
}
