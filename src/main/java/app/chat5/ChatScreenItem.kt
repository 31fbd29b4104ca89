package app.chat5

/** An update of one chat that arrives on the message stream: a message or the input state. */
interface ChatScreenItem
