package app.di4

import app.di.ChatClient

/**
 * Holds the chat repository for the chat screen's side-effect lookup (the chat header and view
 * model take it); the side-effect flow they read exists nowhere in the code.
 */
class ChatRepositoryHolder(val chatsRepository: ChatClient)
