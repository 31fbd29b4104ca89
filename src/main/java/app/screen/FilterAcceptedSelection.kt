/*
 * Emits AuthSession only for the Accepted filter. Any other selection does nothing.
 */
package app.screen

import app.chat.filter.ChatFilter

internal suspend fun ChatViewModel.filterAcceptedSelection(selection: ChatFilter) {
        if (selection == ChatFilter.Accepted) {
            events.emit(AuthSession)
        }
    }
