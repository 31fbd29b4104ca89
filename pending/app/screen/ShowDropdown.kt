package app.screen

import app.chat.load.ChatLoadState

/**
 * Data class, so two instances with equal items compare equal.
 */
internal data class ShowDropdown(val items: ChatLoadState) : ChatToolbarBindingImpl
