package app.chat.state3

/** The type-converter holder of the chat-settings DAO; its queries only check that it is there. */
class Lock
