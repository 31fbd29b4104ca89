package app.chatparams

/** The chat screen's input side names the chat's profile holder so. */
typealias ChatParamsController = app.chat.state.ChatScreenRepository
