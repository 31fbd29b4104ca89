/*
 * Holds the chat client as a public field and defines no methods.
 */
package app.di4

import app.di.ChatClient

class ChatsHolder(@JvmField val chatsRepository: ChatClient)
