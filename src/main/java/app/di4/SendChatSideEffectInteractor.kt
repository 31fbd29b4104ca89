/*
 * Keeps a ChatRepository in a private property and declares no methods.
 */
package app.di4

import app.di.ChatRepository

class SendChatSideEffectInteractor(
    private val chatsRepository: ChatRepository
)
