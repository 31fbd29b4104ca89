package app.chat.input

/** The chat view model names the input bar's controller so; its body is [app.chat2.ChatScreenViewModel]. */
typealias ChatInputController = app.chat2.ChatScreenViewModel
