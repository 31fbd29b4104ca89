/*
 * Wraps the chat client, imported here under the ChatRepository alias.
 */
package app.copilot

import app.di.ChatClient as ChatRepository

class ChatsRepositoryHolder(val chatsRepository: ChatRepository)
