/*
 * Holds one ChatRepository, exposed as the public chatsRepository property.
 */
package app.chat6

import app.di.ChatRepository

class ChatsRepositoryHolder(val chatsRepository: ChatRepository)
