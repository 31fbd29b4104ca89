package app.screen

/** Asks the chat screen to confirm clearing the chat's history (the menu's RESET_CHAT). */
internal object ShowConfirmDialog : ChatEvent2
