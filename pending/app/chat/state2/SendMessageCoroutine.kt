/*
 * Looks up the session for the holder's current chat and publishes one ChatInput for it on the
 * holder's input flow; nothing is published when findSession returns null.
 */
package app.chat.state2

import app.chat.state.ChatLinkState
import app.chat.state.P2pChat
import app.chat5.ChatInput
import app.chat6.ChatsRepositoryHolder5
import app.chatstate.ChatStateHolder
import app.coroutines.EventFlow

/**
 * state must be a P2pChat; the cast runs only after a session is found, and any other state then
 * throws ClassCastException.
 */
internal suspend fun sendMessageCoroutine(holder: ChatStateHolder, state: ChatLinkState) {
    val repository = holder.chatsRepositoryHolder as ChatsRepositoryHolder5
    val repo = repository.chatsRepository
    val chatSession = repo.findSession(holder.chatIdProvider() as String) ?: return
    (holder.inputFlow as EventFlow<ChatInput>).publish(
        ChatInput(
            text = holder.chatIdProvider() as String,
            session = chatSession,
            friendId = (state as P2pChat).friendId
        )
    )
}
