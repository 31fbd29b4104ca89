/*
 * Applies beh-tag updates from chat events to the view model's chat info state, then reloads the
 * chat title.
 */
package app.chat4

import app.chat5.ChatEvent
import app.chat5.UpdateChatInfoBehTags
import kotlinx.coroutines.flow.update

private suspend fun ChatViewModel.handleChatEvent(event: ChatEvent) {
    if (event is UpdateChatInfoBehTags) {
        // A null chat info stays null, because copy runs only on a present value.
        this@handleChatEvent.chatIdState.update { chatInfo ->
            chatInfo?.copy(
                enabledBehTagsIds = event.tags
            )
        }
        loadChatTitle()
    }
}
