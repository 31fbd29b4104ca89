package app.chat2

/** What the chat input shows: the normal field, or one of the blocked or disabled states. */
interface BlockState
