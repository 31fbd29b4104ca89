/*
 * Holds the injected ChatClient as a public property, adding no behaviour.
 */
package app.chat6

import app.di.ChatClient as ChatRepository
import javax.inject.Inject

class ChatsRepositoryHolder3 @Inject constructor(
    val chatsRepository: ChatRepository,
)
