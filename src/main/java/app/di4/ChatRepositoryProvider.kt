package app.di4

import app.di.ChatClient

/**
 * Holds the chat client whose stored copilot flag the chat and its settings read.
 */
class ChatRepositoryProvider(val repository: ChatClient)
