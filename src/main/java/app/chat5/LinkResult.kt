package app.chat5

/** A chat, as listed in the chat list and handed to the tooltip and link checks. */
sealed interface LinkResult
