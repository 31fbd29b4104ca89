package app.di

/** The chat hub's other name: callers that name ChatRepository get the one ChatClient. */
typealias ChatRepository = ChatClient
